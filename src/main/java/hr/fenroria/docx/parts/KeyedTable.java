package hr.fenroria.docx.parts;

/**
 * A mutable table of values by key. {@link HashTable} is the implementation.
 */
public interface KeyedTable {
}
