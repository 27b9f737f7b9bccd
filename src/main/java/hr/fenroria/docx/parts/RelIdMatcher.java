/*
 * Predicate used by PartRemover to pick the element whose r:id attribute equals the table part's
 * target id.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class RelIdMatcher extends AbstractFunction implements Function {
    private PartRemover parent;
    private TableDef part;

    public final Object apply(Object obj) {
        Element el = (Element) obj;
        String rid = el.getAttribute("r:id");
        // The target id is recomputed for each element tested, through the parent remover's
        // context model.
        String mrid = part.getTargetId(this.parent.context.model);
        return rid == null ? mrid == null : rid.equals(mrid);
    }

    public RelIdMatcher(PartRemover parent, TableDef part) {
        super();
        if (parent == null) {
            throw new NullPointerException();
        }
        this.parent = parent;
        this.part = part;
    }
}
