/*
 * Applies one NumberingMatch to the numbering root, first giving the paragraph its new numId. If
 * no num with that id exists yet, the matched num is cloned, given the new id and pointed at the
 * new abstract id. The abstractNum is cloned the same way unless that abstract id is already
 * present, and the clone gets a fresh nsid value taken from usedIds. The existence checks read
 * root on each call, so several paragraphs that share one numId add only one clone.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class NumberingReplacer extends AbstractFunction implements Function {
    
    public final Object apply(Object object) {
        NumberingMatch match = (NumberingMatch) object;
        if (match == null) {
            throw new MatchFailure(match);
        }
        String numId = match.numId;
        String abstractId = match.abstractId;
        // numMap must hold numId; DocxRenumberer builds it from the id of every num element.
        int newNumId = BoxesRunTime.unboxToInt(numMap.apply(numId));
        FieldUtils.setNumId(match.target, newNumId);
        if (!exists(HeaderFooterSelectors.MODULE$.numTag(), HeaderFooterSelectors.MODULE$.numIdAttr(), Integer.valueOf(newNumId).toString())) {
            int newAbstractId = BoxesRunTime.unboxToInt(abstractMap.apply(abstractId));
            // The clone goes after the current last num, so child() on the next line returns the
            // clone.
            OoxmlUtil.wrapNode(child(HeaderFooterSelectors.MODULE$.numTag())).insertAfter(OoxmlUtil.wrapNode(((Node) match.numNode).cloneNode(true)).asSequence());
            Element numElem = child(HeaderFooterSelectors.MODULE$.numTag());
            numElem.setAttribute(HeaderFooterSelectors.MODULE$.numIdAttr(), Integer.valueOf(newNumId).toString());
            OoxmlUtil.wrapNode(numElem).requireChild(HeaderFooterSelectors.MODULE$.abstractNumIdAttr()).setAttribute(HeaderFooterSelectors.MODULE$.valAttr(), Integer.valueOf(
                    newAbstractId).toString());
            if (!exists(HeaderFooterSelectors.MODULE$.abstractNumTag(), HeaderFooterSelectors.MODULE$.abstractNumIdAttr(), Integer.valueOf(newAbstractId).toString())) {
                // Next free id: count up in hex from the current one, keeping eight zero-padded digits.
                long idLong = Long.parseLong((String) usedIds.current(), 16);
                String newAbsId;
                do {
                    idLong += 1L;
                    // Example: idLong 0x1A3 gives 00000001a3, and only the last eight characters,
                    // 000001a3, are kept.
                    String padded = new TextBuilder().append("0000000").append(Long.toHexString(idLong)).toString();
                    int endIndex = padded.length();
                    newAbsId = padded.substring(endIndex - 8, endIndex);
                } while (usedIds.contains(newAbsId));
                usedIds.add(newAbsId);
                OoxmlUtil.wrapNode(child(HeaderFooterSelectors.MODULE$.abstractNumTag())).insertAfter(OoxmlUtil.wrapNode(((Node) match.abstractNode).cloneNode(true)).asSequence());
                Element abstractElem = child(HeaderFooterSelectors.MODULE$.abstractNumTag());
                abstractElem.setAttribute(HeaderFooterSelectors.MODULE$.abstractNumIdAttr(), Integer.valueOf(newAbstractId).toString());
                OoxmlUtil.wrapNode(abstractElem).requireChild(HeaderFooterSelectors.MODULE$.nsidTag()).setAttribute(HeaderFooterSelectors.MODULE$.valAttr(), newAbsId);
            }
        }
        return UnitResult.UNIT;
    }
    
    private final boolean exists(String tagName, String attrName, String attrValue) {
        // True when any root child named tagName has the attribute equal to the value.
        return OoxmlUtil.wrapNode(root).childrenNamed(tagName).anyMatch(new AttributeEquals(attrName, attrValue));
    }
    
    private final Element child(String tagName) {
        // The last root child with this tag; it is called right after insertAfter to reach the
        // newly inserted clone.
        return (Element) OoxmlUtil.wrapNode(root).childrenNamed(tagName).last();
    }
    
    private final Element root;
    
    private final IdSet usedIds;
    
    private final StrictContainer abstractMap;
    
    private StrictContainer numMap;
    
    public NumberingReplacer(Element root, IdSet usedIds, StrictContainer abstractMap, StrictContainer numMap) {
        
        this.root = root;
        this.usedIds = usedIds;
        this.abstractMap = abstractMap;
        this.numMap = numMap;
    }
}
