/*
 * Sets the ref attribute of each element it is applied to so that it holds the table's range as a
 * ref string. TableDef.updateAutoFilter applies it to a table's autoFilter children.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class AutoFilterRefSetter extends AbstractFunction implements Function {
    @Override
    public final Object apply(Object x) {
        ((Element)x).setAttribute("ref", this.table.range.toRefString());
        return UnitValue.INSTANCE;
    }
    private TableDef table;

    /**
     * A null table throws NullPointerException here, so apply never meets a null table.
     */
    public AutoFilterRefSetter(TableDef table) {
        if (table != null) {
            this.table = table;
        } else {
            throw new NullPointerException();
        }
    }
}
