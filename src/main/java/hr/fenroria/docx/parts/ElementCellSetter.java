/*
 * Applied to a DOM Element, it selects the fillers whose table model column equals that element.
 * It inserts them into the table as paragraphs at the stored index and returns Unit.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class ElementCellSetter extends AbstractFunction implements Function {

    @Override
    public Object apply(Object clone) {
        // A null element selects the fillers that have no column.
        table.insertParagraphs(index,
                (TemplateTableFiller[]) SheetUtil.toOps(cells).filter(new ElementMatchFilter((Element) clone)));
        return Unit.INSTANCE;
    }

    private XmlTemplater table;
    private int index;
    private TemplateTableFiller[] cells;

    public ElementCellSetter(XmlTemplater table, int index, TemplateTableFiller[] cells) {
        this.table = table;
        this.index = index;
        this.cells = cells;
    }

}
