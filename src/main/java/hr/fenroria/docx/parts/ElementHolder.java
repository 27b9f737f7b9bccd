package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * A mutable cell holding one value that steps read and replace as they go (the current row or
 * cell element, an output stream, a part name, the Values stack). The constructor fills both
 * fields: value holds what was given, element the same when it is an Element. Steps that walk
 * elements move element; the others use value.
 */
public final class ElementHolder {
    public Object value;

    public Element element;

    public ElementHolder(Object value) {
        this.value = value;
        this.element = value instanceof Element ? (Element) value : null;
    }
}
