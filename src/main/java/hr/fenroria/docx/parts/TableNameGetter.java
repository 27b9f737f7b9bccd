package hr.fenroria.docx.parts;

public final class TableNameGetter extends AbstractFunction implements Function {
    public final Object apply(Object value) {
        // Reads the name field of the table model as it is, with no null check.
        TemplateTableFiller filler = (TemplateTableFiller) value;
        return filler.getTableModel().name;
    }
}
