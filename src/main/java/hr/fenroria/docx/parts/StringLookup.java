/*
 * Resolves a string key through the data source of the editor owned by the given RowBuilder,
 * reading it afresh on each call.
 */
package hr.fenroria.docx.parts;

public final class StringLookup extends AbstractFunction implements Function {
    private RowBuilder builder;

    public final Object apply(Object a) {
        String q = (String)a;
        return builder.editor.dataSource.lookup(q);
    }

    public StringLookup(RowBuilder builder) {
        if (builder == null) {
            throw new NullPointerException();
        }
        this.builder = builder;
    }
}
