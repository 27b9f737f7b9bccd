/*
 * Predicate over table fillers: true only for fixed table models whose document path equals the
 * stored name.
 */
package hr.fenroria.docx.parts;

public final class NameEqualsFilter extends AbstractFunction implements Function {

    @Override
    public Object apply(Object o) {
        TemplateTableFiller item = (TemplateTableFiller) o;
        boolean result;

        if (item.getTableModel().fixed) {
            String path = item.getDocumentPath();
            // A null path matches only a null name. Non-fixed models are rejected before the path
            // is read.
            result = path == null ? name == null : path.equals(name);
        } else {
            result = false;
        }

        return Boolean.valueOf(result);
    }

    private String name;

    public NameEqualsFilter(String name) {
        this.name = name;
    }

}
