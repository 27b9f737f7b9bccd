/*
 * Predicate over table fillers: true when the filler's table model key equals the stored column.
 */
package hr.fenroria.docx.parts;

public final class ColumnEqualsFilter extends AbstractFunction implements Function {

    @Override
    public Object apply(Object o) {
        TemplateTableFiller item = (TemplateTableFiller) o;
        Boolean result;

        Maybe key = item.getTableModel().key;
        // The null check guards equals, so a null key matches only a null column.
        result = Boolean.valueOf(key == null ? column == null : key.equals(column));

        return result;
    }

    private Maybe column;

    public ColumnEqualsFilter(Maybe column) {
        this.column = column;
    }

}
