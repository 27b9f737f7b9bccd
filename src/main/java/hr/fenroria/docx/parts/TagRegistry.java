package hr.fenroria.docx.parts;

/**
 * The tags of a Word document: for each tag name, in the order the names were first seen, the
 * list of its occurrences (TemplateTableFiller) in document order.
 */
public final class TagRegistry extends HashTable {
    public TagRegistry(byte unused) {
    }
}
