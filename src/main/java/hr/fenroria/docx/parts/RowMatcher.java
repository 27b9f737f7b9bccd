package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class RowMatcher extends AbstractFunction implements Function {
    private RowCellMover stepOwner;
    private String column;

    /**
     * Finds or creates the cell for column in the target row at the shifted index, then pairs
     * the source cell with it.
     */
    public final Object apply(Object a) {
        Element source = (Element)a;
        RowMatcher self = this;
        return (NodeCursor)SheetRows.findOrCreateCell(self.stepOwner.targetElement, self.column, self.stepOwner.sourceRow.index + self.stepOwner.parentCopier.rowOffset, true).toCursor().map(new KeyedPair(source), ConstantSet.MODULE$.empty());
    }

    public RowMatcher(RowCellMover stepOwner, String column) {
        if (stepOwner == null) {
            throw new NullPointerException();
        }
        this.stepOwner = stepOwner;
        this.column = column;
    }
}
