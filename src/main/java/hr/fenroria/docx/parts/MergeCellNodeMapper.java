/*
 * Second step of the merge-cell walk: given a merge cell container element, it wraps each child
 * element as a MergeCellRange through MergeCellRangeMapper, carrying along the part it came from.
 * MergeCellFlatMapper creates one per part.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Maps the child elements of a merge cell container to MergeCellRange entries.
 */
public final class MergeCellNodeMapper
    extends FunctionBase
    implements SerializableMarker
{
    /**
     * MergeCellRangeMapper reads the editor through outer.editor.
     */
    public final MergeCellFlatMapper outer;

    public final DocumentPart part;

    public final Object apply(Object o){
        Element el = (Element) o;
        return OoxmlUtil.wrapNode((Node)el).childElements().map(new MergeCellRangeMapper(this), ConstantSet.MODULE$.builderFactory());
    }

    public MergeCellNodeMapper(MergeCellFlatMapper _$outer, DocumentPart _part)
    {
        if(_$outer == null)  throw new NullPointerException();
        outer = _$outer;
        part = _part;
    }

}
