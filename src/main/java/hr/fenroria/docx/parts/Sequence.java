/*
 * Indexed sequence that is also a measured, lookupable Node.
 */
package hr.fenroria.docx.parts;

public abstract interface Sequence
        extends IndexedSequence, Node, Measured, Lookupable {
    public abstract Object get(int index);
}
