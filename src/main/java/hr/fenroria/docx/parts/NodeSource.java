package hr.fenroria.docx.parts;

public abstract interface NodeSource
        extends Sourceable, Lookupable {
    public abstract Node getSource();
}
