package hr.fenroria.docx.parts;

import org.w3c.dom.Node;

/**
 * Maps each DocumentPart to the merge cell ranges found under its merge cell elements.
 */
public final class MergeCellFlatMapper
    extends FunctionBase
    implements SerializableMarker
{
    public final MergeCellEditor editor;

    public final Object apply(Object o){
        DocumentPart p = (DocumentPart) o;
        // A part yields one range for every child element of each root child that has the
        // mergeCell name; a part with none yields nothing.
        return OoxmlUtil.wrapNode((Node)p.getRootElement()).childNamed(ElementNames.MODULE$.mergeCellName()).flatMap(new MergeCellNodeMapper(this, p), ConstantSet.MODULE$.builderFactory());
    }

    public MergeCellFlatMapper(MergeCellEditor _editor)
    {
        if(_editor == null)  throw new NullPointerException();
        editor = _editor;
    }

}
