/*
 * Static helpers that read and write a paragraph's numbering properties by walking
 * paragraphPropsTag, then numPrTag, then the level or numId child. hasNumbering and numberingLevel
 * report a missing step as false or Absent, while parseName and setNumId reach the numId child
 * through requireChild.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class FieldUtils {
    
    public static FieldUtils MODULE$;
    
    public static boolean hasNumbering(Element paragraph) {
        Maybe pPrOpt = OoxmlUtil.wrapNode(paragraph).find(HeaderFooterSelectors.MODULE$.paragraphPropsTag());
        boolean result;
        if (pPrOpt instanceof Present) {
            Element props = (Element) ((Present) pPrOpt).value();
            // The properties must contain both a style child and a numPr child; either one alone
            // counts as not numbered.
            result = (OoxmlUtil.wrapNode(props).find(HeaderFooterSelectors.MODULE$.pStyleTag()).isPresent()&&OoxmlUtil.wrapNode(props).find(
                    HeaderFooterSelectors.MODULE$.numPrTag()).isPresent())==true;
        } else {
            result = false;
        }
        return result;
    }
    
    public static Maybe numberingLevel(Element paragraph) {
        if (paragraph == null) {
            return Absent.MODULE$;
        }
        Maybe propsOpt;
        // Unlike hasNumbering, this picks the properties element from the direct children through
        // ParagraphPropsMatcher.
        if ((propsOpt = OoxmlUtil.wrapNode(paragraph).childElements().find(new ParagraphPropsMatcher())) instanceof Present) {
            Element props = (Element) ((Present) propsOpt).value();
            Maybe numPrOpt;
            if ((numPrOpt = OoxmlUtil.wrapNode(props).find(HeaderFooterSelectors.MODULE$.numPrTag())) instanceof Present) {
                Element numPr = (Element) ((Present) numPrOpt).value();
                Maybe levelElemOpt;
                if ((levelElemOpt = OoxmlUtil.wrapNode(numPr).find(HeaderFooterSelectors.MODULE$.ilvlTag())) instanceof Present) {
                    Maybe level;
                    try {
                        level = new Present(SheetUtil.parse(((Element) ((Present) levelElemOpt).value()).getAttribute(
                                HeaderFooterSelectors.MODULE$.valAttr())).get());
                    } catch (NullPointerException e) {
                        level = Absent.MODULE$;
                    }
                    return level;
                }
                return Absent.MODULE$;
            }
            return Absent.MODULE$;
        }
        return Absent.MODULE$;
    }
    
    /**
     * NumberingEntryFactory calls this only with paragraphs that passed hasNumbering, which checks
     * for the properties and numPr elements but not for the numId child.
     */
    public static String parseName(Element paragraph) {
        return OoxmlUtil.wrapNode(OoxmlUtil.wrapNode(OoxmlUtil.wrapNode(
                paragraph).requireChild(HeaderFooterSelectors.MODULE$.paragraphPropsTag())).requireChild(HeaderFooterSelectors.MODULE$.numPrTag())).requireChild(
                HeaderFooterSelectors.MODULE$.numIdAttr()).getAttribute(HeaderFooterSelectors.MODULE$.valAttr());
    }
    
    /**
     * Writes the id in decimal, for example 12 as "12"; NumberingReplacer passes the id it takes
     * from numMap.
     */
    public static void setNumId(Element paragraph, int numId) {
        OoxmlUtil.wrapNode(OoxmlUtil.wrapNode(OoxmlUtil.wrapNode(
                paragraph).requireChild(HeaderFooterSelectors.MODULE$.paragraphPropsTag())).requireChild(HeaderFooterSelectors.MODULE$.numPrTag())).requireChild(
                HeaderFooterSelectors.MODULE$.numIdAttr()).setAttribute(HeaderFooterSelectors.MODULE$.valAttr(), Integer.valueOf(numId).toString());
    }
    
    private FieldUtils() {
        
        // Runs once from the static initializer, so MODULE$ holds an instance.
        MODULE$ = this;
    }
    
    static {
        new FieldUtils();
    }

    /**
     * The numbering level of a paragraph, as numberingLevel reads it.
     */
    public static Maybe levelOf(Element paragraph) {
        return numberingLevel(paragraph);
    }
}
