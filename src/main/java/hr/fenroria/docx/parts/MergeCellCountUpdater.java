package hr.fenroria.docx.parts;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Updates the count attribute of a mergeCells element, removing the element when it has no children.
 */
public final class MergeCellCountUpdater
{
    public static MergeCellCountUpdater MODULE$;

    static {
        new MergeCellCountUpdater();
    }

    /**
     * Precondition: when no children remain, the element must have a parent, since it is detached
     * from it.
     */
    public static void updateCount(Element mergeCellsEl)
    {
        int count;
        // An empty container is removed instead of being left with count 0.
        if((count = OoxmlUtil.wrapNode((Node)mergeCellsEl).childElements().size()) > 0) {
            mergeCellsEl.setAttribute("count", Integer.valueOf(count).toString());
            return;
        }
        mergeCellsEl.getParentNode().removeChild(mergeCellsEl);
    }

    private MergeCellCountUpdater()
    {
        MODULE$ = this;
    }

}
