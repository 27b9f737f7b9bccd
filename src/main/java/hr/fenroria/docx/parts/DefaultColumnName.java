package hr.fenroria.docx.parts;

/**
 * The name Excel gives a table column that has no header: "Column" and the one-based number.
 */
public final class DefaultColumnName extends AbstractFunction implements Function {

    public final Object apply(Object o) {
        return "Column" + ((Number) o).intValue();
    }
}
