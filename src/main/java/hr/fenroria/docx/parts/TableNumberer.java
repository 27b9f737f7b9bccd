/*
 * Numbers a table from a pair of its element and a zero-based index t: id becomes t + 1 and name
 * becomes tableNames[t]. So t = 0 gives id "1" and the first name, and tableNames needs at least t
 * + 1 entries.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class TableNumberer extends AbstractFunction implements Function {
    @Override
    public final Object apply(Object x) {
        Pair pair = (Pair)x;
        if (pair != null) {
            Element table = (Element) pair.getFirst();
            int t = Values.copyInts(pair.getSecond());
            table.setAttribute("id", Integer.valueOf(t + 1).toString());
            table.setAttribute("name", this.tableNames[t]);
            return UnitValue.INSTANCE;
        } else {
            throw new MatchFailure(pair);
        }
    }
    private String[] tableNames;

    public TableNumberer(String[] tableNames) {
        this.tableNames = tableNames;
    }
}
