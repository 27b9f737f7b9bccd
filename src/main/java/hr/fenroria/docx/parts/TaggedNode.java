/*
 * Node contract giving a lazy scope, node matching, an emptiness check and a value.
 */
package hr.fenroria.docx.parts;

public abstract interface TaggedNode
        extends Enumerable {
    public abstract Lazy getScope();

    public abstract boolean matches(Node other);

    public abstract boolean isEmpty();

    public abstract Object getValue();
}
