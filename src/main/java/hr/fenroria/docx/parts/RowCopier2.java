package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class RowCopier2 extends AbstractFunction implements Function {
    public final TableEditor reader;
    private CellRange sourceRows;
    public final int rowOffset;

    /**
     * The target row is found or inserted at ref.index plus rowOffset; index 4 with offset 3 gives
     * row 7. Every cell of the source row, in any column, is then moved by RowCopyStep2.
     */
    public final Object apply(Object a) {
        RowElementRef ref = (RowElementRef)a;
        RowCopier2 self = this;
        Element row = SheetRows.getOrInsertCell(ref.element, ref.index + self.rowOffset);
        ((Traversal) ((Traversal) new XmlNodeWrapper(ref.element).childrenNamed(ElementNames.instance.cellName()).map(new RefAttributeColumn(), ConstantSet.MODULE$.canBuildFrom())).map(new ColumnIndexMapper(), ConstantSet.MODULE$.canBuildFrom())).forEach(new RowCopyStep2(self, ref, row));
        return Unit.VALUE;
    }

    public RowCopier2(TableEditor reader, CellRange sourceRows, int rowOffset) {
        if (reader == null) {
            throw new NullPointerException();
        }
        this.reader = reader;
        this.sourceRows = sourceRows;
        this.rowOffset = rowOffset;
    }
}
