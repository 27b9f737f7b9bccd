package hr.fenroria.docx.parts;

/** Makes new {@link ListBuilder}s, started with the elements of the given sequence (usually empty). */
public final class ListBuilderFactory {
    public static final ListBuilderFactory MODULE$ = new ListBuilderFactory();
    public static final ListBuilderFactory INSTANCE = MODULE$;
    public static final ListBuilderFactory instance = MODULE$;

    private ListBuilderFactory() {
    }

    /** A new builder holding the elements of initial (a sequence; a type token or marker adds none). */
    public ListBuilder create(Object initial) {
        ListBuilder b = new ListBuilder();
        if (initial instanceof Traversal) {
            b.addAll(initial);
        }
        return b;
    }

    public ListBuilder of(Object initial) {
        return create(initial);
    }

    public ListBuilder from(Object initial) {
        return create(initial);
    }

    public ListBuilder newBuilder(Object initial) {
        return create(initial);
    }
}
