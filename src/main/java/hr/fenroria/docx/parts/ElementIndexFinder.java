/*
 * Given a cache key, finds the position where the trailing run of cached fillers that lie before
 * the root element begins.
 */
package hr.fenroria.docx.parts;

import java.util.LinkedList;

import org.w3c.dom.Element;

public final class ElementIndexFinder extends AbstractFunction implements Function {
    private XmlTemplater context;
    private NodeCursor root;

    public final Object apply(Object value) {
        String key = (String) value;
        LinkedList fillers = (LinkedList) this.context.getCache().apply(key);
        // Starting at size means an empty list, or a last filler that is not before the root,
        // yields the size itself.
        int firstIndex = fillers.size();
        int index = firstIndex - 1;
        Element rootElement = (Element) this.root.current();

        // walk back from the end while the entries still come before the root element
        while (index >= 0) {
            if (((TemplateTableFiller) fillers.get(index)).isBeforeTemplate(rootElement)) {
                firstIndex = index;
                --index;
            } else {
                // Setting index to -1 stops the loop at the first filler that is not before the
                // root. For example, with 4 fillers where fillers 3 and 2 are before the root but
                // filler 1 is not, the result is 2.
                index = -1;
                --index;
            }
        }

        return firstIndex;
    }

    public ElementIndexFinder(XmlTemplater templater, NodeCursor root) {
        super();
        if (templater == null) {
            throw new NullPointerException();
        } else {
            this.context = templater;
            this.root = root;
        }
    }
}
