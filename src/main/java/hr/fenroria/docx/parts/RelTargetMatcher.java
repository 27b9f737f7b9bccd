/*
 * Predicate over relationship elements that is true when the file name OoxmlUtil.fileName takes
 * from Target equals the expected name. TableDef.findTargetElement uses it to find a table's
 * relationship entry.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class RelTargetMatcher extends AbstractFunction implements Function {
    private String target;
    @Override
    public final Object apply(Object x) {
        Element element = (Element)x;
        String fileName = OoxmlUtil.INSTANCE
                .fileName(element
                        .getAttribute("Target"));
        return fileName == null ? this.target == null : fileName.equals(this.target);
    }
    public RelTargetMatcher(String target) {
        this.target = target;
    }
}
