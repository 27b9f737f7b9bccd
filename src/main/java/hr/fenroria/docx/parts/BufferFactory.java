package hr.fenroria.docx.parts;

/** Makes new {@link Buffer}s; also the builder marker for buffers. */
public final class BufferFactory {
    public static final BufferFactory MODULE$ = new BufferFactory();

    private BufferFactory() {
    }

    public Buffer apply(Object initial) {
        return new Buffer(SequenceBase.elementsOf(initial instanceof Traversal ? initial : null));
    }

    public SequenceBase canBuildFrom() {
        return ConstantSet.MODULE$;
    }
}
