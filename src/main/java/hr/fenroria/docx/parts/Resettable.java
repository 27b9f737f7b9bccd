/*
 * Lookupable sized type that exposes its reset value as a Node.
 */
package hr.fenroria.docx.parts;

public abstract interface Resettable
        extends Sized, Lookupable {
    public abstract Node getReset();
}
