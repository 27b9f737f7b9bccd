/*
 * Reads the id attribute of a part's root element as an int; TableWriter.maxTableId maps every
 * table part through it.
 */
package hr.fenroria.docx.parts;

public final class TableIdReader extends AbstractFunction implements Function {
    @Override
    public final Object apply(Object x) {
        DocumentPart part = (DocumentPart)x;
        return SheetUtil.INSTANCE
                .toNumber(part
                        .getRootElement()
                        .getAttribute("id"))
                .asInt();
    }
}
