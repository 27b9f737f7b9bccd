package hr.fenroria.docx.parts;

/** The element list cached on an AbstractElement once it has been computed. */
public final class LazyElements extends SequenceBase {
    public LazyElements(AbstractElement owner, Traversal elements) {
        super(elements.asList());
        if (owner == null) {
            throw new NullPointerException();
        }
    }
}
