/*
 * Applied to a Maybe column key, it keeps only the fillers whose table model key equals that key.
 * It then inserts them into the table at the stored index and returns Unit.
 */
package hr.fenroria.docx.parts;

public final class CellColumnSetter extends AbstractFunction implements Function {

    @Override
    public Object apply(Object o) {
        table.insertColumns(index,
                (TemplateTableFiller[]) SheetUtil.toOps(cells).filter(new ColumnEqualsFilter((Maybe) o)));
        return Unit.INSTANCE;
    }

    private XmlTemplater table;
    private int index;
    private TemplateTableFiller[] cells;

    public CellColumnSetter(XmlTemplater table, int index, TemplateTableFiller[] cells) {
        this.table = table;
        this.index = index;
        this.cells = cells;
    }

}
