package hr.fenroria.docx.parts;

/**
 * SpreadsheetML (and chart) element names used to navigate and build workbook parts.
 */
public final class ElementNames {
    public static final ElementNames MODULE$ = new ElementNames();
    public static final ElementNames INSTANCE = MODULE$;
    public static final ElementNames instance = MODULE$;

    private ElementNames() {
    }

    public final String cellName() {
        return "c";
    }

    public final String cellTag() {
        return "c";
    }

    public final String definedNames() {
        return "definedNames";
    }

    public final String drawingElement() {
        return "drawing";
    }

    /** The worksheet children that must follow a drawing reference, each between spaces */
    public final String drawingRef() {
        return " legacyDrawing legacyDrawingHF drawingHF picture oleObjects controls webPublishItems tableParts extLst ";
    }

    /** Formula (matches c:f in charts by local name) */
    public final String formulaTag() {
        return "f";
    }

    /** The worksheet's list of table parts, holding their count */
    public final String listElement() {
        return "tableParts";
    }

    public final String mergeCellName() {
        return "mergeCells";
    }

    /** Chart series values */
    public final String primaryGroupTag() {
        return "val";
    }

    /** Numeric reference */
    public final String primaryReferenceTag() {
        return "numRef";
    }

    public final String rowElement() {
        return "row";
    }

    public final String rowName() {
        return "row";
    }

    /** Chart series categories */
    public final String secondaryGroupTag() {
        return "cat";
    }

    /** String reference */
    public final String secondaryReferenceTag() {
        return "strRef";
    }

    public final String sheet() {
        return "sheet";
    }

    public final String sheetView() {
        return "sheetView";
    }

    public final String sheets() {
        return "sheets";
    }

    /** Shared string item */
    public final String stringItemTag() {
        return "si";
    }

    public final String tablePartName() {
        return "tablePart";
    }

    public final String textTag() {
        return "t";
    }

    public final String valueTag() {
        return "v";
    }
}
