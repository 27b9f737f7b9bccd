package hr.fenroria.docx.parts;

/**
 * The type token of Object, for untyped buffers and arrays (ClassTag.MODULE$); the other tokens
 * are plain {@link TypeToken}s.
 */
public final class ClassTag extends TypeToken {
    public static final ClassTag MODULE$ = new ClassTag();

    private ClassTag() {
        super(Object.class);
    }
}
