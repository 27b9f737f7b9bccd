/*
 * Holds the inline drawing XML that insertImage formats into an image element, plus a helper that
 * finds the character before an offset across a list of text nodes. The static block creates the
 * single instance, and its constructor publishes it through MODULE$ and sets the template.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Node;

public final class DrawingXml {
  public static DrawingXml MODULE$;

  static {
    new DrawingXml();
  }

  // returns the character just before the given offset, looking back through earlier nodes when needed
  public static char charAtOffset(ListBuilder textNodes, int offset) {
          char result = ' ';
          int index = textNodes.length() - 1;
          while (index >= 0) {
            int currentOffset = offset;
            if (currentOffset == 0) {
              index -= 1;
              if (index >= 0) {
                offset = ((Node) textNodes.apply(index)).getTextContent().length();
              }
            } else {
              char currentChar = ((Node) textNodes.apply(index)).getTextContent().charAt(currentOffset - 1);
              index = -1;
              result = currentChar;
            }
          }
          return result;
        }


  private final String template;
  public final String getTemplate() {
    return template;
  }

  private DrawingXml() {
    MODULE$ = this;
    // Format slots: %1$d and %2$d fill both extent sizes, %3$d the docPr id, %4$d the cNvPr id,
    // %5$s both name attributes, and %6$s the r:embed relationship; insertImage passes its
    // arguments in that order.
    this.template = "<w:drawing xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"\n    xmlns:wp=\"http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing\"\n    xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\"\n    xmlns:pic=\"http://schemas.openxmlformats.org/drawingml/2006/picture\"\n    xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\">\n  <wp:inline>\n  <wp:extent cx=\"%1$d\" cy=\"%2$d\" />\n  <wp:docPr id=\"%3$d\" name=\"%5$s\" />\n  <wp:cNvGraphicFramePr>\n    <a:graphicFrameLocks noChangeAspect=\"1\" />\n  </wp:cNvGraphicFramePr>\n  <a:graphic>\n    <a:graphicData uri=\"http://schemas.openxmlformats.org/drawingml/2006/picture\">\n    <pic:pic>\n      <pic:nvPicPr>\n      <pic:cNvPr id=\"%4$d\" name=\"%5$s\" />\n      <pic:cNvPicPr />\n      </pic:nvPicPr>\n      <pic:blipFill>\n      <a:blip r:embed=\"%6$s\" cstate=\"print\"/>\n      <a:stretch>\n        <a:fillRect />\n      </a:stretch>\n      </pic:blipFill>\n      <pic:spPr>\n      <a:xfrm>\n        <a:off x=\"0\" y=\"0\" />\n        <a:ext cx=\"%1$d\" cy=\"%2$d\" />\n      </a:xfrm>\n      <a:prstGeom prst=\"rect\"/>\n      </pic:spPr>\n    </pic:pic>\n    </a:graphicData>\n  </a:graphic>\n  </wp:inline>\n</w:drawing>";
  }
}
