package hr.fenroria.docx.parts;

/**
 * Maps a tag to the sheet part that holds it.
 */
public final class SheetExtractor extends AbstractFunction implements Function {

    public final Object apply(Object input) {
        return ((CellImage) input).sheet();
    }

    public SheetExtractor() {
        super();
    }
}
