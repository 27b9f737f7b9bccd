package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * A part of the package that holds XML, seen through its root element.
 */
public interface XmlPart {
    Element root();
}
