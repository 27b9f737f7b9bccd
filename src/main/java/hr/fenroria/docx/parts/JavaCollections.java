package hr.fenroria.docx.parts;

/** Java collections as (live) sequences. */
public final class JavaCollections {
    public static final JavaCollections MODULE$ = new JavaCollections();

    private JavaCollections() {
    }

    /** The list as a live buffer: changes through it reach the list. */
    public static SequenceBase asBuffer(Object list) {
        return SequenceBase.view(list);
    }

    public static SequenceBase asScala(Object collection) {
        return SequenceBase.view(collection);
    }
}
