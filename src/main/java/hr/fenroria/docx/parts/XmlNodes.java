package hr.fenroria.docx.parts;

import org.w3c.dom.Node;

/**
 * The spreadsheet side's name for the DOM helpers of {@link OoxmlUtil}.
 */
public final class XmlNodes {

    public static XmlNodeWrapper wrap(Node node) {
        return OoxmlUtil.wrapNode(node);
    }

    public static void replaceText(Object nodes, String marker, String value) {
        OoxmlUtil.replaceText(nodes, marker, value);
    }
}
