package hr.fenroria.docx.parts;

/**
 * The key of a filler's table model: fillers with the same key belong to the same repeated rows.
 */
public final class TableKeyGetter extends AbstractFunction implements Function {
    public final Object apply(Object value) {
        return ((TemplateTableFiller) value).getTableModel().key;
    }
}
