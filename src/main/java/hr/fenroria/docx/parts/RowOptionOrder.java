package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Sort key of an optional row element: its row number ("r") when the row is there, else absent.
 */
public final class RowOptionOrder extends AbstractFunction implements Function {

    public final Object apply(Object o) {
        Maybe row = (Maybe) o;
        if (row instanceof Present) {
            return new Present(Integer.valueOf(RowNumberMapper.rowNumber((Element) ((Present) row).value())));
        }
        return Absent.MODULE$;
    }
}
