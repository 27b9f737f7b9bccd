package hr.fenroria.docx.parts;

/**
 * Scans a newly registered worksheet part for tags; runs last in wireUp, once the part has its
 * index in the templater's sheet index.
 */
public final class SheetTagScanner extends AbstractFunction implements Function {
    private final SheetTemplater templater;

    public final Object apply(Object input) {
        final DocumentPart part = (DocumentPart) input;
        return new ElementTagScanner(templater, part).apply(part.getRootElement());
    }

    public SheetTagScanner(SheetTemplater templater) {
        super();
        if (templater == null) {
            throw new NullPointerException();
        }
        this.templater = templater;
    }
}
