/*
 * One shared type token bound to the DOM Element class, reachable under two constant names.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * The type token of DOM elements.
 */
public final class ElementTypeTag extends TypeToken {
    public static final ElementTypeTag MODULE$ = new ElementTypeTag();
    public static final ElementTypeTag INSTANCE = MODULE$;

    private ElementTypeTag() {
        super(Element.class);
    }
}
