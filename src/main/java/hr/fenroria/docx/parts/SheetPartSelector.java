package hr.fenroria.docx.parts;

/**
 * Maps the entry of a copied sheet to the new worksheet part.
 */
public final class SheetPartSelector extends AbstractFunction implements Function {

    public final Object apply(Object input) {
        return ((PivotCacheParts) input).part;
    }

    public SheetPartSelector() {
        super();
    }
}
