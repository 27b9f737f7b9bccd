package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class RowMover extends AbstractFunction implements Function {
    public final TableEditor reader;
    private CellRange sourceRows;
    public final int rowOffset;

    /**
     * The target row is found or inserted at ref.index plus rowOffset; index 4 with offset 3 gives
     * row 7. Every cell of the source row, in any column, is then moved by RowCellMover.
     */
    public final Object apply(Object a) {
        RowElementRef ref = (RowElementRef)a;
        RowMover self = this;
        Element row = SheetRows.getOrInsertCell(ref.element, ref.index + self.rowOffset);
        ((Traversal) ((Traversal) new XmlNodeWrapper(ref.element).childrenNamed(ElementNames.instance.cellName()).map(new RefAttributeColumn(), ConstantSet.MODULE$.canBuildFrom())).map(new ColumnIndexMapper(), ConstantSet.MODULE$.canBuildFrom())).forEach(new RowCellMover(self, ref, row));
        return Unit.VALUE;
    }

    public RowMover(TableEditor reader, CellRange sourceRows, int rowOffset) {
        if (reader == null) {
            throw new NullPointerException();
        }
        this.reader = reader;
        this.sourceRows = sourceRows;
        this.rowOffset = rowOffset;
    }
}
