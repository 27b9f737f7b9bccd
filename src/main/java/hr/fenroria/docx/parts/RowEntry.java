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
        this.rowNode = OoxmlUtil.wrapNode(row).findAncestor(ElementNames.MODULE$.cellTag());
        Maybe u;
        // When headers is given, targetTable is a one-entry set of it. Otherwise it is present
        // only if sourceTable is empty.
        if (headers.isDefined()) {
            u = new Present(ConstantSet.setOf(SheetUtil.asSeq((Object[])new String[]{(String)headers.get()})));
        } else {
            u = sourceTable.isEmpty() ? new Present(ClassTag.MODULE$) : Absent.MODULE$;
        }
        this.targetTable = u;
        this.cell = row;
        this.row = OoxmlUtil.wrapNode(row).findAncestor(ElementNames.MODULE$.rowElement());
        this.table = sourceTable;
        this.namedRanges = sheetIndex;
    }

    private final Element cell;
    /** The row element that holds the cell. */
    final Maybe row;
    /** The table the cell lies in (the source table), and the named ranges of its sheet. */
    final Maybe table;
    final FormulaSource namedRanges;

    /** The text of the cell's value element ("v"), or null when it has none. */
    public final Object getValue() {
        Maybe value = OoxmlUtil.wrapNode(cell).namedChildren(ElementNames.MODULE$.valueTag());
        return value.isEmpty() ? null : ((Element) value.get()).getTextContent();
    }

    /**
     * The first data row of the cell's table: the row after its header row (the table's first
     * row when it has no header row). Without a table, the cell's own row.
     */
    public final int firstRow() {
        if (table instanceof Present) {
            TableDef def = (TableDef) ((Present) table).value();
            boolean noHeader = "0".equals(def.tableElement.getAttribute("headerRowCount"));
            return def.range.getStartRow() + (noHeader ? 0 : 1);
        }
        if (row instanceof Present) {
            return CellIndex.parse(((Element) ((Present) row).value()).getAttribute("r")).row();
        }
        return CellIndex.parse(cell.getAttribute("r")).row();
    }
}
