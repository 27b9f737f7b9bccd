package hr.fenroria.docx.parts;

/** Makes new mutable sequences ({@link MutableSeq}) holding the given elements. */
public final class MutableSeqFactory {
    public static final MutableSeqFactory MODULE$ = new MutableSeqFactory();

    private MutableSeqFactory() {
    }

    public ListBuilder apply(Object initial) {
        return ListBuilderFactory.MODULE$.create(initial);
    }
}
