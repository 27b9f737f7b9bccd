/*
 * Runs a CellTextWriter over every row held by the given SheetLoader, then returns Unit.
 */
package hr.fenroria.docx.parts;

public final class ResetSink extends AbstractFunction implements Function {
    public ResetSink() {
        
    }

    public final Object apply(Object x0) {
        {
            SheetLoader loader = (SheetLoader)x0;
            loader.rows.forEach(new CellTextWriter());
            return Unit.VALUE;
        }
    }
}
