/*
 * Tree node type that is also a Node, combining both contracts.
 */
package hr.fenroria.docx.parts;

public abstract interface MutableTree
        extends TreeNode, Node {
}
