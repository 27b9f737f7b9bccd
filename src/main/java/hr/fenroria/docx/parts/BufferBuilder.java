package hr.fenroria.docx.parts;

/** Makes new {@link Buffer}s holding the given elements. */
public final class BufferBuilder {
    public static final BufferBuilder MODULE$ = new BufferBuilder();
    public static final BufferBuilder INSTANCE = MODULE$;

    private BufferBuilder() {
    }

    public Buffer apply(Object initial) {
        return BufferFactory.MODULE$.apply(initial);
    }
}
