package hr.fenroria.docx.parts;

/**
 * The column names of a result set that a template uses, in column order. Every sequence is one
 * (SequenceBase).
 */
public interface ColumnList extends Traversal {
    int length();

    boolean nonEmpty();

    boolean exists(Function predicate);

    <R> R get(int index);

    void forEach(Function f);

    /** Pairs each column name with the value at the same place in other (column, value). */
    default <R> R select(Object other, Object builder) {
        return zip(other, builder);
    }
}
