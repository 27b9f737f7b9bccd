/*
 * Lookupable type that exposes its start and end as Nodes.
 */
package hr.fenroria.docx.parts;

public abstract interface Rangeable
        extends Lookupable {
    public abstract Node getStart();

    public abstract Node getEnd();
}
