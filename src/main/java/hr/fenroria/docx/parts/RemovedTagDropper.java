package hr.fenroria.docx.parts;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

import org.w3c.dom.Node;

/**
 * After rows are removed by a resize to zero, drops from the given tag's entries every tag whose
 * cell lies in one of the removed nodes.
 */
public final class RemovedTagDropper extends AbstractFunction implements Function {
    private final SheetTemplater templater;
    private final Set<Object> removed;

    public final Object apply(Object input) {
        final String tag = (String) input;
        final Maybe entry = templater.tagTable().get(tag);
        int dropped = 0;
        if (entry instanceof Present) {
            final LinkedList entries = (LinkedList) ((Present) entry).value();
            for (Iterator it = entries.iterator(); it.hasNext();) {
                if (isRemoved(((CellImage) it.next()).getCell())) {
                    it.remove();
                    dropped++;
                }
            }
        }
        return Integer.valueOf(dropped);
    }

    // True when the node or one of its ancestors is a removed node.
    private boolean isRemoved(Node node) {
        for (Node n = node; n != null; n = n.getParentNode()) {
            if (removed.contains(n)) {
                return true;
            }
        }
        return false;
    }

    public RemovedTagDropper(SheetTemplater templater, NodeCursor nodes) {
        super();
        if (templater == null) {
            throw new NullPointerException();
        }
        this.templater = templater;
        this.removed = new HashSet<Object>(ElementTagScanner.leaves(nodes, new ArrayList<Object>()));
    }
}
