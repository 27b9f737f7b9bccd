package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class RowEntry {
    final Maybe sourceTable;
    final FormulaSource sheetIndex;
    final Maybe rowNode;
    final Maybe targetTable;

    /**
     * The row number is parsed from the "r" attribute of rowNode. It is 0 when rowNode is absent.
     */
    public final int rowIndex() {
        Maybe b = rowNode;
        if (b instanceof Present) {
            CellIndex s = SheetUtil.parseRef(((Element)((Present)b).value()).getAttribute("r"));
            return s.row();
        }
        return 0;
    }

    public RowEntry(Element row, Maybe sourceTable, FormulaSource sheetIndex, Maybe headers) {
        this.sourceTable = sourceTable;
        this.sheetIndex = sheetIndex;
        this.rowNode = OoxmlUtil.wrapNode(row).child(ElementNames.MODULE$.cellTag());
        Maybe u;
        // When headers is given, targetTable is a one-entry set of it. Otherwise it is present
        // only if sourceTable is empty.
        if (headers.isDefined()) {
            u = new Present(ConstantSet.setOf(SheetUtil.asSeq((Object[])new String[]{(String)headers.get()})));
        } else {
            u = sourceTable.isEmpty() ? new Present(ClassTag.MODULE$) : Absent.MODULE$;
        }
        this.targetTable = u;
    }
}
