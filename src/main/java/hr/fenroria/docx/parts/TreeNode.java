/*
 * Indexable node that looks up by key, lists its children and inserts entries.
 */
package hr.fenroria.docx.parts;

public abstract interface TreeNode
        extends Indexable, TaggedNode {
    public abstract Maybe lookup(Object key);

    public abstract ChildSequence getChildren();

    public abstract MutableTree insert(Pair entry);
}
