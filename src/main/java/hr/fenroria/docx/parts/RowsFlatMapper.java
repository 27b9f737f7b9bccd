/*
 * Turns the relationship elements of a sheet's relations part into TableDef values. It keeps root
 * children whose Type is the table relationship type and resolves each one with TargetResolver,
 * which reads parent and sheetPart from this object.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Node;

public final class RowsFlatMapper extends AbstractFunction implements Function {
    public final SheetRowsMapper parent;
    public final DocumentPart sheetPart;

    /**
     * Children of the part's root with Type tableRelType each
     * become a TableDef through TargetResolver.
     */
    public final Object apply(Object a) {
        DocumentPart part = (DocumentPart)a;
        RowsFlatMapper self = this;
        return (NodeCursor)OoxmlUtil.wrapNode((Node)part.getRootElement()).children().filter(new TableRelTypeMatcher()).map(new TargetResolver(self), ConstantSet.MODULE$.empty());
    }

    public RowsFlatMapper(SheetRowsMapper sheet, DocumentPart sheetPart) {
        if (sheet == null) {
            throw new NullPointerException();
        }
        this.parent = sheet;
        this.sheetPart = sheetPart;
    }
}
