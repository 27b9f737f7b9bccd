package hr.fenroria.docx.parts;

/** Live sequence view of a Java list (appendAll and the like change the list). */
public final class Lists {
    public static final Lists MODULE$ = new Lists();
    public static final Lists INSTANCE = MODULE$;

    private Lists() {
    }

    public static SequenceBase wrap(Object list) {
        return SequenceBase.view(list);
    }
}
