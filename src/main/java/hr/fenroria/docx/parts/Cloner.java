/*
 * Function that DocumentTemplater.clone maps over its index range; each call builds a new
 * templater from the owner's current text, using the default charset.
 */
package hr.fenroria.docx.parts;

public final class Cloner
        extends AbstractFunction
        implements Function {

    private DocumentTemplater owner;

    public final Object apply(Object value) {
        // The index is only converted to int; every copy is built from the same text.
        Values.toInt(value);
        return new DocumentTemplater(owner.getHolder().toString());
    }

    public Cloner(DocumentTemplater owner) {
        if (owner == null) {
            throw new NullPointerException();
        }
        this.owner = owner;
    }
}
