/*
 * Lookupable range-like type that exposes its bound as a Node.
 */
package hr.fenroria.docx.parts;

public abstract interface Bounded
        extends Ranged, Lookupable {
    public abstract Node getBound();
}
