/*
 * Tests whether an element's node name equals the paragraph-properties tag from
 * HeaderFooterSelectors, as a Boolean.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class ParagraphPropsMatcher extends AbstractFunction implements Function {
    
    public final Object apply(Object o) {
        String nodeName = ((Element) o).getNodeName();
        String expected = HeaderFooterSelectors.MODULE$.paragraphPropsTag();
        // A null node name matches only when the expected tag is null too.
        return nodeName == null ? expected == null : nodeName.equals(expected);
    }
}
