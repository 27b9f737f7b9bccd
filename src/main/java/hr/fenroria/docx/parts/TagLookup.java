package hr.fenroria.docx.parts;

public final class TagLookup
        extends AbstractFunction
        implements Function {

    private DocumentTemplater owner;

    public final Object apply(Object name) {
        return JValues.toIterable(Tagger.find(owner.getTagMap(), (String) name, false));
    }

    public TagLookup(DocumentTemplater owner) {
        if (owner == null) {
            throw new NullPointerException();
        }
        this.owner = owner;
    }
}
