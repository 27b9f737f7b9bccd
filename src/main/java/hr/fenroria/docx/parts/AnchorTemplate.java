/*
 * Holds the drawing XML for a picture anchored to one cell as a String.format pattern with
 * positional arguments, created once when the class loads.
 */
package hr.fenroria.docx.parts;

public final class AnchorTemplate {

  /**
   * Set inside the constructor, so it is non-null once class initialization completes.
   */
  public static AnchorTemplate INSTANCE;

  private final String template;

  static {
    // The constructor assigns INSTANCE itself, so the created object need not be kept here.
    new AnchorTemplate();
  }

  public final String getTemplate() {
    return template;
  }

  private AnchorTemplate() {
    super();
    INSTANCE = this;
    // Positional arguments are 1 column, 2 row, 3 drawing id, 4 name, 5 relationship id of the
    // embedded image, and 6 and 7 the extents cx and cy, each used twice in xdr:ext and a:ext;
    // column, row and picture offsets are fixed at zero.
    template
      = "<xdr:oneCellAnchor\n"
      + "    xmlns:xdr=\"http://schemas.openxmlformats.org/drawingml/2006/spreadsheetDrawing\"\n"
      + "    xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\">\n"
      + "  <xdr:from>\n"
      + "    <xdr:col>%1$d</xdr:col>\n"
      + "    <xdr:colOff>0</xdr:colOff>\n"
      + "    <xdr:row>%2$d</xdr:row>\n"
      + "    <xdr:rowOff>0</xdr:rowOff>\n"
      + "  </xdr:from>\n"
      + "  <xdr:ext cx=\"%6$d\" cy=\"%7$d\" />\n"
      + "  <xdr:pic>\n"
      + "    <xdr:nvPicPr>\n"
      + "      <xdr:cNvPr id=\"%3$d\" name=\"%4$s\" descr=\"image\"/>\n"
      + "      <xdr:cNvPicPr>\n"
      + "        <a:picLocks noChangeAspect=\"1\"/>\n"
      + "      </xdr:cNvPicPr>\n"
      + "    </xdr:nvPicPr>\n"
      + "    <xdr:blipFill>\n"
      + "      <a:blip xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\"\n"
      + "          r:embed=\"%5$s\" cstate=\"print\"/>\n"
      + "      <a:stretch>\n"
      + "        <a:fillRect/>\n"
      + "      </a:stretch>\n"
      + "    </xdr:blipFill>\n"
      + "    <xdr:spPr>\n"
      + "      <a:xfrm>\n"
      + "        <a:off x=\"0\" y=\"0\"/>\n"
      + "        <a:ext cx=\"%6$d\" cy=\"%7$d\"/>\n"
      + "      </a:xfrm>\n"
      + "      <a:prstGeom prst=\"rect\">\n"
      + "        <a:avLst/>\n"
      + "      </a:prstGeom>\n"
      + "    </xdr:spPr>\n"
      + "  </xdr:pic>\n"
      + "  <xdr:clientData/>\n"
      + "</xdr:oneCellAnchor>"
      ;
  }

}
