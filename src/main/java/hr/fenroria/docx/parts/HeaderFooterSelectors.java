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
    public final String childName() {
        return "v:shape";
    }

    /** The table around a row */
    public final String containerTag() {
        return "w:tbl";
    }

    /** Paragraph properties that carry a page's section properties */
    public final String contentTag() {
        return "w:pPr";
    }

    /** Drawing properties, whose id must be unique */
    public final String drawingPropName() {
        return "wp:docPr";
    }

    public final String footerSelector() {
        return "w:footerReference";
    }

    /** Cell properties */
    public final String gridSpanName() {
        return "w:tcPr";
    }

    /** The row around a tag */
    public final String headerPath() {
        return "w:tr";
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
    public final String itemTag() {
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
    public final String rowName() {
        return "w:tblGrid";
    }

    /** Text element, where tags are found */
    public final String rowTag() {
        return "w:t";
    }

    /** The cell around a tag */
    public final String rowsPath() {
        return "w:tc";
    }

    public final String sectPropsTag() {
        return "w:sectPr";
    }

    /** Paragraph that may end a section */
    public final String sectionTag() {
        return "w:p";
    }

    /** The numbering definition's unique hex id */
    public final String styleChildTag() {
        return "w:nsid";
    }

    /** VML shape type, referenced by id */
    public final String styleRefTag() {
        return "v:shapetype";
    }

    public final String tablePath() {
        return "w:tbl";
    }

    /** Footer reference, taken with the header references when a page's parts are copied */
    public final String tableTag() {
        return "w:footerReference";
    }

    /** The paragraph of a cell, whose text holds the tag */
    public final String textName() {
        return "w:p";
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
