/*
 * Rewrites the numId of each numbered paragraph found under source, and copies the num and
 * abstractNum definitions it uses into doc's root under new ids. renumber selects the numbered
 * paragraphs and reads their numIds. It pairs each paragraph with its num element and that num's
 * abstractNum, then hands every match to NumberingReplacer. abstractMap and numMap map each old id
 * to a new one starting at nextId.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class DocxRenumberer extends AbstractFunction implements Function {
    
    public final Object apply(Object o) {
        renumber((DocumentPart) o);
        return UnitResult.UNIT;
    }
    
    private NodeCursor source;
    
    public final void renumber(DocumentPart doc) {
        // These are the paragraph elements gathered under each source node, kept only when
        // hasNumbering holds, that is, when they carry both a style and numPr.
        ElementList paragraphs = (NodeCursor) ((ElementList) source.flatMapWith(new ChildElementsFinder(), ConstantSet.MODULE$.empty())).filter(new ParagraphLookup());
        Element root = doc.getRootElement();
        NodeCursor abstractNums = OoxmlUtil.wrapNode(root).childrenNamed(HeaderFooterSelectors.MODULE$.abstractNumTag());
        NodeCursor numElems = OoxmlUtil.wrapNode(root).childrenNamed(HeaderFooterSelectors.MODULE$.numTag());
        int maxAbstract = DocxRenumberer.nextId(abstractNums, HeaderFooterSelectors.MODULE$.abstractNumIdAttr());
        int maxNum = DocxRenumberer.nextId(numElems, HeaderFooterSelectors.MODULE$.numIdAttr());
        // The nsidTag val of each abstractNum. NumberingReplacer adds each id it generates,
        // so no generated id repeats.
        IdSet usedIds = (IdSet) ((IdSetCollector) IdSetCollectors.MODULE$.build(EmptyList.MODULE$)).apply(abstractNums.buildWith(new StyleIdReader(), ConstantSet.MODULE$.empty()));
        // Pairs the old abstract ids with consecutive new ids in document order; with three
        // abstractNums and maxAbstract 5, they map to 5, 6 and 7.
        StrictContainer abstractMap = ((SeqOps) ((StrictList) abstractNums.buildWith(new AbstractNumIdReader(), ConstantSet.MODULE$.empty())).zip((IntRange) SheetUtil.startAt(maxAbstract).until(maxAbstract + abstractNums.size()), ConstantSet.MODULE$.empty())).collect(SheetUtil.MODULE$.toTuple());
        // The num ids get the same mapping starting at maxNum; both maps are built before
        // NumberingReplacer inserts anything, so later clones do not shift them.
        StrictContainer numMap = ((SeqOps) ((StrictList) numElems.buildWith(new NumIdReader(), ConstantSet.MODULE$.empty())).zip((IntRange) SheetUtil.startAt(maxNum).until(maxNum + numElems.size()), ConstantSet.MODULE$.empty())).collect(SheetUtil.MODULE$.toTuple());
        ((NodeCursor) ((ElementList) paragraphs.buildWith(new NumberingEntryFactory(), ConstantSet.MODULE$.empty())).flatMapWith(new AbstractNumMatcher(abstractNums, numElems), ConstantSet.MODULE$.empty())).forEach(new NumberingReplacer(root, usedIds, abstractMap, numMap));
    }
    
    // One past the highest numeric value of the attribute, or 1 when there are no nodes.
    private static int nextId(NodeCursor node, String name) {
        
        return node.nonEmpty() ? BoxesRunTime.unboxToInt(((SeqOps) node.buildWith(new ValueAttributeReader(name), ConstantSet.MODULE$.empty())).collectCount(
                CountExtractor.MODULE$)) + 1 : 1;
    }
    
    public DocxRenumberer(NodeCursor source) {
        
        this.source = source;
    }
}
