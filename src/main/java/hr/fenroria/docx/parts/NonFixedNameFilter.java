/*
 * Predicate over table fillers: true for non-fixed models that have a key value and whose document
 * path equals the stored name.
 */
package hr.fenroria.docx.parts;

public final class NonFixedNameFilter extends AbstractFunction implements Function {

    @Override
    public Object apply(Object o) {
        TemplateTableFiller item = (TemplateTableFiller) o;
        boolean result;

        // Fixed is tested first, so the key is read only for non-fixed models. In the comparison
        // below, two nulls count as equal.
        if (!item.getTableModel().fixed && item.getTableModel().key.hasValue()) {
            String path = item.getDocumentPath();
            result = path == null ? name == null : path.equals(name);
        } else {
            result = false;
        }

        return Boolean.valueOf(result);
    }

    private String name;

    public NonFixedNameFilter(String name) {
        this.name = name;
    }

}
