package hr.fenroria.docx.parts;

/** Sequence operations over a Java list; the wrapper is live, so add/remove change the list. */
public final class ListOps {
    public static final ListOps MODULE$ = new ListOps();
    public static final ListOps INSTANCE = MODULE$;

    private ListOps() {
    }

    /** The list (or any other value, as its elements) as a sequence; Java lists are wrapped live. */
    public static SequenceBase wrap(Object list) {
        return SequenceBase.view(list);
    }

    public SequenceBase canBuildFrom() {
        return ConstantSet.MODULE$;
    }
}
