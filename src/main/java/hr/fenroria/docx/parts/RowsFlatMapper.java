package hr.fenroria.docx.parts;

import org.w3c.dom.Node;

public final class RowsFlatMapper extends AbstractFunction implements Function {
    public final SheetRowsMapper parent;
    public final DocumentPart row;

    /**
     * Despite its name, the argument is a part. Children of its root with Type tableRelType each
     * become a TableDef through TargetResolver.
     */
    public final Object apply(Object a) {
        DocumentPart chart = (DocumentPart)a;
        RowsFlatMapper self = this;
        return (NodeCursor)OoxmlUtil.wrapNode((Node)chart.getRootElement()).children().filter(new TableRelTypeMatcher()).map(new TargetResolver(self), ConstantSet.MODULE$.empty());
    }

    /**
     * Null is refused because TargetResolver reads parent.nodes.
     */
    public RowsFlatMapper(SheetRowsMapper sheet, DocumentPart row) {
        if (sheet == null) {
            throw new NullPointerException();
        }
        this.parent = sheet;
        this.row = row;
    }
}
