/*
 * Maps a SharedTextCell to whatever formulasFor on its owner's data source returns for it.
 */
package hr.fenroria.docx.parts;

public final class TargetLookup extends AbstractFunction implements Function {
    private TableEditor owner;

    public final Object apply(Object obj) {
        SharedTextCell p = (SharedTextCell) obj;
        // The data source is read on every call, not captured at construction.
        return owner.dataSource.source().formulasFor(p);
    }

    public TargetLookup(TableEditor owner) {
        super();
        if (owner == null) {
            throw new NullPointerException();
        }
        this.owner = owner;
    }
}
