/*
 * Lookupable type that exposes its location as a Node.
 */
package hr.fenroria.docx.parts;

public abstract interface Locatable
        extends Located, Lookupable {
    public abstract Node getLocation();
}
