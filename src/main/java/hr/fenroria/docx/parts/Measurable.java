/*
 * Lookupable sized type that exposes its size as a Node.
 */
package hr.fenroria.docx.parts;

public abstract interface Measurable
        extends Sized, Lookupable {
    public abstract Node getSize();
}
