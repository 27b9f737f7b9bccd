/*
 * Given a column index, finds the cell at that index in the held sheet element. When one is found,
 * it is wrapped as a RowElementRef bound to the owning TableEditor and the index, and the result
 * comes back as a Maybe.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class ColumnCellFinder extends AbstractFunction implements Function {
    public final TableEditor owner;
    final private ElementHolder sheet;

    public final Object apply(Object o) {
        int index = Values.unboxInt(o);
        ColumnCellFinder finder = this;
        // The holder's value is read on each call, so a sheet element swapped into the holder
        // later is the one searched.
        Maybe found = SheetRows.findCell((Element) finder.sheet.value, index);
        new ElementToCellMapper();
        // The found element is paired with itself, so the first() that CellBuilder reads is the
        // cell element.
        Maybe pair = !found.isEmpty() ? new Present(ElementToCellMapper.toCell((Element) found.get())) : Absent.MODULE$;
        CellBuilder builder = new CellBuilder(finder, index);
        // Absent when no cell exists at that column index; otherwise a RowElementRef bound to the
        // owner and the index.
        return MaybeUtil.of(!pair.isEmpty() ? new Present(builder.build((Pair) pair.get())) : Absent.MODULE$);
    }

    public ColumnCellFinder(TableEditor editor, ElementHolder sheet) {
        // A null editor throws NullPointerException; the sheet holder is not checked.
        if (editor == null)
            throw new NullPointerException();
        else
            owner = editor;
        this.sheet = sheet;
    }
}
