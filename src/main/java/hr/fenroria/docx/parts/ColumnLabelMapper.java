package hr.fenroria.docx.parts;

public final class ColumnLabelMapper extends AbstractFunction implements Function {
    final public Object apply(Object o) {
        int index = Values.unboxInt(o);
        // For example, 3 becomes Columns3.
        return new TextBuilder().append((Object) "Columns").append(Integer.valueOf(index)).toString();
    }
}
