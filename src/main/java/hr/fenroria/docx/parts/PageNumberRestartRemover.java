package hr.fenroria.docx.parts;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Lets page numbering run on across copied pages: the page-number restart (w:start of
 * w:pgNumType) is taken off each section properties element it is given (an element, a pair or
 * a sequence of them).
 */
public final class PageNumberRestartRemover extends AbstractFunction implements Function {
    public final Object apply(Object value) {
        if (value instanceof Pair) {
            apply(((Pair) value).first());
            apply(((Pair) value).second());
        } else if (value instanceof Maybe) {
            Maybe maybe = (Maybe) value;
            if (!maybe.isEmpty()) {
                apply(maybe.get());
            }
        } else if (value instanceof Iterable) {
            for (Object item : (Iterable<?>) value) {
                apply(item);
            }
        } else if (value instanceof Element) {
            strip((Element) value);
        }
        return Unit.INSTANCE;
    }

    private static void strip(Element element) {
        if ("w:pgNumType".equals(element.getNodeName())) {
            element.removeAttribute("w:start");
        }
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                strip((Element) child);
            }
        }
    }
}
