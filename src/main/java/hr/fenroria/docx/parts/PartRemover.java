/*
 * Removes a table part from the package. It first deletes the referencing element under relElement
 * and notifies table listeners. It then deletes the part's target element and drops the part and
 * its root entry from the model. RelIdMatcher reads context through this object to compute the
 * relationship id, so context must be set before apply runs.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class PartRemover extends AbstractFunction implements Function {
    public final TableEditor context;
    private Element relElement;

    public final Object apply(Object obj) {
        TableDef part = (TableDef) obj;
        // Finds the child of relElement whose r:id equals the part's target id; without a match
        // nothing is changed and the call ends with IllegalArgumentException.
        Maybe rid = OoxmlUtil.wrapNode((Node) relElement).childElements().find(new RelIdMatcher(this, part));
        if (!rid.isAbsent()) {
            ((Node) rid.get()).getParentNode().removeChild((Node) rid.get());

            // Listeners are notified before the target element and the part are removed.
            TableEvents.of(this.context.tables).fireRemoved(part);
            OpcPackage model = this.context.model;
            Element el = part.findTargetElement(model);
            el.getParentNode().removeChild(el);
            DocumentPart tablePart = part.tablePart;
            model.parts.removePart(tablePart);
            // Looks for the root child that names the part. If none exists, the exception leaves
            // the earlier DOM and part removals in place.
            Maybe entry = OoxmlUtil.wrapNode((Node) model.document.getDocumentElement()).childElements().find(new PartUriMatcher(tablePart));
            if (entry instanceof Present) {
                model.document.getDocumentElement().removeChild((Node) ((Present) entry).value());
                // The result of this removePart call is what apply returns.
                return model.parts.removePart(part.tablePart);
            } else {
                throw new IllegalArgumentException(
                        new TextBuilder().append("Can't remove part ").append(tablePart.getName()).toString());
            }
        }
        throw new IllegalArgumentException("can't find r:id");
    }

    public PartRemover(TableEditor context, Element relElement) {
        super();
        if (context == null) {
            throw new NullPointerException();
        }
        this.context = context;
        this.relElement = relElement;
    }
}
