package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Walks the tableColumn elements of a table in order and names them from the given headers; a
 * column beyond the headers keeps its name, or gets "ColumnsN" (ColumnLabelMapper) when it is one just added (name and
 * id "name" / "id"). Added columns get ids above the highest id seen before them.
 */
public final class ColumnHeaderWriter extends AbstractFunction implements Function {
    private final String[] names;
    private int position;
    private int maxId;

    public final Object apply(Object o) {
        Element column = (Element) o;
        String id = column.getAttribute("id");
        if ("id".equals(id) || id.length() == 0) {
            maxId++;
            column.setAttribute("id", Integer.toString(maxId));
        } else {
            try {
                maxId = Math.max(maxId, Integer.parseInt(id.trim()));
            } catch (NumberFormatException e) {
                // a non-numeric id is left as it is
            }
        }
        if (position < names.length) {
            column.setAttribute("name", names[position]);
        } else if ("name".equals(column.getAttribute("name"))) {
            column.setAttribute("name", (String) new ColumnLabelMapper().apply(position + 1));
        }
        position++;
        return Unit.INSTANCE;
    }

    public ColumnHeaderWriter(String[] names) {
        this.names = names;
        this.position = 0;
        this.maxId = 0;
    }
}
