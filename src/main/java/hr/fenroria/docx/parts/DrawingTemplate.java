package hr.fenroria.docx.parts;

/**
 * The XML of an empty spreadsheet drawing part, which an image anchor is appended to when the
 * sheet has no drawing yet.
 */
public final class DrawingTemplate {
    public static final DrawingTemplate INSTANCE = new DrawingTemplate();

    private final String template;

    private DrawingTemplate() {
        template = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n"
                + "<xdr:wsDr xmlns:xdr=\"http://schemas.openxmlformats.org/drawingml/2006/spreadsheetDrawing\""
                + " xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\"/>";
    }

    public final String getTemplate() {
        return template;
    }
}
