package hr.fenroria.docx.parts;

/**
 * WordprocessingML element and attribute names used to navigate and build document parts.
 */
public final class HeaderFooterSelectors {
    public static final HeaderFooterSelectors MODULE$ = new HeaderFooterSelectors();
    public static final HeaderFooterSelectors _instance = MODULE$;

    private HeaderFooterSelectors() {
    }

    /** Abstract numbering id: attribute of w:abstractNum, child element of w:num */
    public final String abstractNumIdAttr() {
        return "w:abstractNumId";
    }

    public final String abstractNumTag() {
        return "w:abstractNum";
    }

    public final String bodyTag() {
        return "w:body";
    }

    /** Line break inside a run */
    public final String breakTag() {
        return "w:br";
    }

    /** Table cell */
    public final String cellTag() {
        return "w:tc";
    }

    /** VML shape, whose type points at a shape type id */
    public final String shapeTag() {
        return "v:shape";
    }

    /** The table around a row */
    public final String containerTag() {
        return "w:tbl";
    }

    /** Drawing properties, whose id must be unique */
    public final String drawingPropName() {
        return "wp:docPr";
    }

    public final String footerSelector() {
        return "w:footerReference";
    }

    /** Cell properties */
    public final String cellPropsTag() {
        return "w:tcPr";
    }

    public final String headerSelector() {
        return "w:headerReference";
    }

    /** Numbering level */
    public final String ilvlTag() {
        return "w:ilvl";
    }

    /** Run of the page-break marker */
    public final String innerTag() {
        return "w:r";
    }

    /** Table row */
    public final String tableRowTag() {
        return "w:tr";
    }

    /** Break type attribute */
    public final String markerAttribute() {
        return "w:type";
    }

    /** Page-break marker */
    public final String markerTag() {
        return "w:br";
    }

    /** Numbering id: attribute of w:num, child element of w:numPr */
    public final String numIdAttr() {
        return "w:numId";
    }

    public final String numPrTag() {
        return "w:numPr";
    }

    public final String numTag() {
        return "w:num";
    }

    public final String pStyleTag() {
        return "w:pStyle";
    }

    public final String paragraphPropsTag() {
        return "w:pPr";
    }

    public final String paragraphTag() {
        return "w:p";
    }

    /** The table grid holding the column widths */
    public final String tableGridTag() {
        return "w:tblGrid";
    }

    public final String sectPropsTag() {
        return "w:sectPr";
    }

    /** Paragraph that may end a section */
    public final String sectionTag() {
        return "w:p";
    }

    /** The numbering definition's unique hex id */
    public final String nsidTag() {
        return "w:nsid";
    }

    /** VML shape type, referenced by id */
    public final String shapeTypeTag() {
        return "v:shapetype";
    }

    public final String tablePath() {
        return "w:tbl";
    }

    public final String textTag() {
        return "w:t";
    }

    public final String valAttr() {
        return "w:val";
    }

    /** Width attribute */
    public final String valueAttribute() {
        return "w:w";
    }

    /** Cell width */
    public final String widthName() {
        return "w:tcW";
    }

    /** Paragraph of the page-break marker */
    public final String wrapperTag() {
        return "w:p";
    }
}
