/*
 * Fills a Word template at one tag's marker: the constructor gathers the text runs that make up
 * the tag, and the public methods replace the marker with multiline text, an image, or table data.
 * For table data, fillRowsWith turns the cell holding the marker into one cell per column, sharing
 * out the grid column's width, and then gives the cell, row and cell position to the RowExpander
 * built by fillFromResultSet or fillFromArray. The marker, the collected runs and the owning DOM
 * document are fixed at construction and shared by every method.
 */
package hr.fenroria.docx.parts;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TemplateTableFiller {

  /**
   * Parsed tag that supplies the marker, the character offset, the escape token and the root used
   * for header lookup.
   */
  public final ParsedTag context;
  private final String documentPath;
  public final String getDocumentPath() {
    return documentPath;
  }
  private final String marker;
  public final String getMarker() {
    return marker;
  }
  private final Document document;
  public final Document getDocument() {
    return document;
  }
  /**
   * Runs holding the tag, gathered by the constructor; text, lines and drawings are placed at its
   * current() run.
   */
  private final NodeCursor templateNode;
  private final ElementContext tableModel;
  public final ElementContext getTableModel() {
    return tableModel;
  }
  /**
   * Result of resolving the tag's root through the table model's resolver; expandRows checks it
   * for a "header" tag.
   */
  private final NodeCursor headerNode;
  public final NodeCursor getHeaderNode() {
    return headerNode;
  }
  /**
   * Line breaks split the text into lines. The first line replaces the marker and the remaining
   * lines are added after it by TextItemCreator, followed by the text after the marker. Text
   * without a break replaces the marker directly.
   */
  public final void setMultilineText(String text) {
    NodeCount c = Implicits.wrapText(text);
    if (c.containsChar('\n') || Implicits.wrapText(text).containsChar('\r')) {
      // The pattern treats CRLF as one break, so "a\r\nb" gives two lines, not three; split drops
      // trailing empty strings, so "a\n" gives one line, and then nothing is replaced unless the
      // run ends with the marker.
      String[] lines = text.split("\r\n|[\n\r]");
      if (lines.length > 1 || ((Node) templateNode.current()).getTextContent().endsWith(marker)) {
        // the first line replaces the marker, the remaining lines are appended after it and the
        // run's text after the marker moves to the end of the last line
        Node run = (Node) templateNode.current();
        // cut is the index just past the marker: for run "ab{{m}}cd" and marker "{{m}}", indexOf
        // is 2 and cut is 7, so "cd" moves to the end of the last line and the run keeps
        // "ab{{m}}". A missing marker gives indexOf -1, making cut smaller than the marker length
        // and skipping the move.
        int cut = run.getTextContent().indexOf(marker) + marker.length();
        if (cut >= marker.length()) {
          lines[lines.length - 1] += run.getTextContent().substring(cut);
          run.setTextContent(run.getTextContent().substring(0, cut));
        }
        OoxmlUtil.replaceText(templateNode, marker, (String) Implicits.listOf((Object[]) lines).current());
        // The holder starts at the run holding the first line and is shared with TextItemCreator
        // while the remaining lines are added.
        ElementHolder last = new ElementHolder((Element) templateNode.current());
        Implicits.listOf((Object[]) Implicits.listOf((Object[]) lines).drop(1)).forEach(new TextItemCreator(this, last));
      }
    } else {
      OoxmlUtil.replaceText(templateNode, marker, text);
    }
  }
  /**
   * True only when element is among the document node's children and sits before the template run
   * there; if either is not found the result is false.
   */
  public final boolean isBeforeTemplate(Element element) {
    ElementList idx = OoxmlUtil.wrapNode(document).children().toList();
    int target = idx.indexOf(element);
    return target >= 0 && idx.indexOf(templateNode.current()) > target;
  }
  public final void insertImage(Image image, WordDocument doc) {
    try {
      String documentPath = this.documentPath;
      WordDocument doc2 = doc;
      Image image2 = image;
      // A random id without dashes keeps each media file name distinct across repeated inserts.
      String id = UUID.randomUUID().toString().replaceAll("-", "");
      String fileName = id + ".png";
      String mediaPath = "/word/media/" + fileName;
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      // Only BufferedImage can be encoded; any other Image throws before the package is changed.
      if (image2 instanceof BufferedImage) {
        ImageIO.write((BufferedImage) image2, "png", output);
      } else {
        throw new IllegalArgumentException("Unsupported image type");
      }
      doc2.archive.addDefaultContentType("png", "image/png");
      // substring(1) drops the leading slash, giving the part name word/media/<id>.png.
      doc2.archive.parts.add(new DocumentPart(Absent.MODULE$, mediaPath.substring(1), output.toByteArray()));
      output.close();
      doc2.rootPart.walk(new PartNameMatcher(documentPath));
      Document relationshipsDoc = doc2.archive.relationshipsFor(documentPath).getDocument();
      // One more than the number of relationship entries accepted by ImageRelTypeMatcher.
      int nextImageIndex = ((NodeCount) OoxmlUtil.wrapNode(relationshipsDoc.getDocumentElement()).childElements().filter(new ImageRelTypeMatcher())).count() + 1;
      String relType = OoxmlUtil.MODULE$.imageRelType();
      String target = "media/" + fileName;
      String relId = doc2.archive.addRelationship(documentPath, relType, target, OpcPackage.randomId());
      WordImagePart imageInfo = new WordImagePart(doc2, relId, fileName, nextImageIndex);
      // The marker is cleared first, and the drawing is then inserted after the run that held it.
      OoxmlUtil.replaceText(templateNode, marker, "");
      // Counts the elements that childNamed finds under the root element for the drawing property
      // name; one more becomes the docPr id.
      int drawingId = OoxmlUtil.wrapNode(((Node) templateNode.current()).getOwnerDocument().getDocumentElement()).childNamed(HeaderFooterSelectors.MODULE$.drawingPropName()).count();
      // sizes are converted from pixels (72 per inch) to EMU (914400 per inch)
      Object[] args = new Object[] {
          Integer.valueOf(image.getWidth(null) * (914400 / 72)),
          Integer.valueOf(image.getHeight(null) * (914400 / 72)),
          Integer.valueOf(drawingId + 1),
          Integer.valueOf(imageInfo.getIndex()),
          imageInfo.getContentType(),
          imageInfo.getPartName()
      };
      // 914400 / 72 is exactly 12700, so a 100-pixel width becomes 1,270,000 EMU in both cx
      // attributes; the int product wraps beyond 169,093 pixels.
      FormattableText drawingTemplate = new FormattableText(DrawingXml.MODULE$.getTemplate());
      String drawingXmlString = drawingTemplate.format(Implicits.wrapArray((Object) args));
      Element drawing = OoxmlUtil.MODULE$.parseDocument(drawingXmlString.getBytes()).getDocumentElement();
      // importNode copies the parsed drawing into this document, because DOM refuses to insert a
      // node owned by another document.
      Node drawingNode = document.importNode(drawing, true);
      OoxmlUtil.wrapNode((Node) templateNode.current()).insertAllAfter(OoxmlUtil.wrapNode(drawingNode).asSequence());
    } catch (Throwable t0) {
      // Checked exceptions from ImageIO and the package pass out unwrapped.
      throw rethrow(t0);
    }
  }
  public final boolean fillFromResultSet(ResultSet resultSet) {
    try {
      ResultSetMetaData metaData = resultSet.getMetaData();
      // Builds the column names in column order: indices become (index, name) pairs, which are
      // then reduced to names.
      ColumnList columns = (ColumnList) ((NodeSequence) Implicits.range(1).upTo(metaData.getColumnCount()).map(
          new ColumnNameMapper(metaData), ConstantSet.MODULE$.builderFactory())).map(
          new ColumnValueExtractor(), ConstantSet.MODULE$.builderFactory());
      // The result is false when fillRowsWith cannot find the table structure or the widening
      // fails.
      return fillRowsWith(columns.length(), new ResultSetRowFiller(this, resultSet, columns));
    } catch (Throwable t0) {
      throw rethrow(t0);
    }
  }
  public final boolean fillFromArray(Object[][] data) {
    int rowCount = data.length;
    // The column count comes from the first row only; an empty array gives zero columns, which
    // fillRowsWith rejects with false.
    int columnCount = rowCount > 0 ? data[0].length : 0;
    return fillRowsWith(columnCount, new ArrayRowFiller(this, data, rowCount, columnCount));
  }
  /**
   * Returns false unless the template run lies in a cell and a row, the row lies in a table with a
   * grid, and columnCount is above zero; otherwise it widens the table and calls the expander.
   */
  private boolean fillRowsWith(int columnCount, RowExpander expander) {
    // Both the nearest enclosing cell and row are looked up before anything in the table changes.
    Pair pair = new Pair(selectNodes(HeaderFooterSelectors.MODULE$.cellTag()), selectNodes(HeaderFooterSelectors.MODULE$.tableRowTag()));
    Maybe maybe1 = (Maybe) pair.first();
    Maybe maybe2 = (Maybe) pair.second();
    if (maybe1 instanceof Present) {
      Element cell = (Element) ((Present) maybe1).value();
      if (maybe2 instanceof Present) {
        Element row = (Element) ((Present) maybe2).value();
        if (columnCount > 0) {
          Maybe tableElement = new XmlNodeWrapper(row).findAncestor(HeaderFooterSelectors.MODULE$.tablePath());
          if (tableElement instanceof Present) {
            Element tableNode = (Element) ((Present) tableElement).value();
            Maybe grid = new XmlNodeWrapper(tableNode).childrenNamed(HeaderFooterSelectors.MODULE$.tableGridTag()).headOption();
            if (grid instanceof Present) {
              Element gridNode = (Element) ((Present) grid).value();
              // This is the position of the cell among the row's cells. The same position in the
              // table grid gives the grid column whose width is split.
              int cellIndex = new XmlNodeWrapper(row).childrenNamed(HeaderFooterSelectors.MODULE$.cellTag()).indexOf(cell);
              Element gridColumn = (Element) OoxmlUtil.wrapNode(gridNode).childElements().drop(cellIndex).current();
              try {
                // the original width is shared evenly between the generated columns
                String valueAttr = gridColumn.getAttribute(HeaderFooterSelectors.MODULE$.valueAttribute());
                // Integer division of the width: 9000 over 3 columns gives 3000 each, while 10000
                // over 3 gives 3333, so the total can shrink slightly.
                int newValue = (int) (new LengthParser(valueAttr).value() / columnCount);
                gridColumn.setAttribute(HeaderFooterSelectors.MODULE$.valueAttribute(), Integer.valueOf(newValue).toString());
                // The range from 1 adds columnCount - 1 clones, so with the original there is one
                // grid column per data column; a single column clones nothing.
                IntRange extraColumns = RangeFactory.range(new IntRange(1).value(), columnCount);
                if (extraColumns.length() > 0) {
                  int lastColumn = extraColumns.last();
                  int col = extraColumns.start();
                  while (true) {
                    // The width is updated before cloning, so every copy carries the reduced
                    // width.
                    OoxmlUtil.wrapNode(gridColumn).insertSiblingAfter(OoxmlUtil.wrapNode(gridColumn.cloneNode(true)).asElement());
                    if (col == lastColumn) {
                      break;
                    }
                    col += extraColumns.step();
                  }
                }
                // The cell's own width gets the same share before it is cloned, so each copied
                // cell matches its grid column.
                Element cellProperties = OoxmlUtil.wrapNode(cell).requireChild(HeaderFooterSelectors.MODULE$.cellPropsTag());
                OoxmlUtil.wrapNode(cellProperties).requireChild(HeaderFooterSelectors.MODULE$.widthName()).setAttribute(HeaderFooterSelectors.MODULE$.valueAttribute(), Integer.valueOf(newValue).toString());
                IntRange extraCells = RangeFactory.range(new IntRange(1).value(), columnCount);
                if (extraCells.length() > 0) {
                  int lastCell = extraCells.last();
                  int col = extraCells.start();
                  while (true) {
                    OoxmlUtil.wrapNode(cell).insertSiblingAfter(OoxmlUtil.wrapNode(cell.cloneNode(true)).asElement());
                    if (col == lastCell) {
                      break;
                    }
                    col += extraCells.step();
                  }
                }
                // cellIndex tells the expander where the first data cell sits in each row.
                expander.expand(cell, row, cellIndex);
                return true;
              } catch (Throwable t0) {
                // Any failure, including one thrown by the expander, returns false; changes
                // already made to the grid and cells stay in place.
                return false;
              }
            } else {
              return false;
            }
          } else {
            return false;
          }
        } else {
          return false;
        }
      } else {
        return false;
      }
    } else {
      return false;
    }
  }
  public final boolean containsElement(Element element) {
    return templateNode.anyMatch(new ElementMatcher(element));
  }
  /**
   * Nearest ancestor of the template run with the given name, or an empty Maybe when there is
   * none.
   */
  private Maybe selectNodes(String name) {
    return OoxmlUtil.wrapNode((Node) templateNode.current()).findAncestor(name);
  }
  /**
   * Each record is written into a row copy, starting at the cell found at rowIndex among the
   * cellTag children and moving to the following sibling elements. A fresh copy is queued after
   * each filled row. With a "header" tag, rowAtIndex stays in place and the column names are
   * written into the cells from templateRow on.
   */
  public final void expandRows(Element templateRow, Element rowAtIndex, int rowIndex, ResultSet resultSet, ColumnList columnNames) throws SQLException {
    Element currentRow = rowAtIndex;
    // Copies come from this unfilled clone: without a header, rowAtIndex takes the first record.
    Element pristine = (Element) rowAtIndex.cloneNode(true);
    // Header mode is decided by the resolved header node, not by the rows passed in.
    boolean insideHeader = headerNode.anyMatch(new HeaderMarkerCheck());
    if (insideHeader) {
      // the header row is kept, data rows start from a copy of it
      currentRow = OoxmlUtil.wrapNode(rowAtIndex.cloneNode(true)).asElement();
      OoxmlUtil.wrapNode(rowAtIndex).insertSiblingAfter(currentRow);
    }
    // Each record fills the cells of currentRow from rowIndex on, then a fresh copy of pristine is
    // inserted after it and becomes currentRow, so the last row inserted is always unfilled.
    while (resultSet.next()) {
      ElementHolder row = new ElementHolder((Element) OoxmlUtil.wrapNode(currentRow).childrenNamed(HeaderFooterSelectors.MODULE$.cellTag()).drop(rowIndex).current());
      columnNames.forEach(new CellValueFiller(this, resultSet, row));
      Element savedTemplate = OoxmlUtil.wrapNode(pristine.cloneNode(true)).asElement();
      OoxmlUtil.wrapNode(currentRow).insertSiblingAfter(savedTemplate);
      currentRow = savedTemplate;
    }
    // Removes that trailing unfilled row; with no records and no header this removes rowAtIndex
    // itself, leaving no data row.
    currentRow.getParentNode().removeChild(currentRow);
    if (insideHeader) {
      ElementHolder row = new ElementHolder(templateRow);
      // Names are written last, and every data row was cloned from the unfilled pristine copy, so
      // none of the data rows carry them.
      columnNames.forEach(new CellTextFiller(this, row));
    }
  }
  /**
   * Makes rowCount rows from templateRow and writes data[i][j] into them. Cells start at rowOffset
   * among the cellTag children, and columns advance by next sibling element. Null values become
   * empty text.
   */
  public final void fillRow(Element templateRow, int rowOffset, Object[][] data, int rowCount, int columnCount) {
    // Inserts rowCount - 1 copies directly after templateRow, so with the original there are
    // rowCount identical rows in sequence.
    IntRange copies = RangeFactory.range(new IntRange(1).value(), rowCount);
    if (copies.length() > 0) {
      int lastCopy = copies.last();
      int k = copies.start();
      while (true) {
        new XmlNodeWrapper(templateRow).insertSiblingAfter(OoxmlUtil.wrapNode(templateRow.cloneNode(true)).asElement());
        if (k == lastCopy) {
          break;
        }
        k += copies.step();
      }
    }
    // With no data the template row itself is removed, and the fill loop below gets an empty
    // range.
    if (rowCount == 0) {
      templateRow.getParentNode().removeChild(templateRow);
    }
    ElementHolder rowHolder = new ElementHolder(templateRow);
    IntRange rows = RangeFactory.range(new IntRange(0).value(), rowCount);
    if (rows.length() > 0) {
      int lastRow = rows.last();
      int i = rows.start();
      while (true) {
        // Each row's filling starts at the cell at rowOffset among its cells.
        ElementHolder cell = new ElementHolder((Element) OoxmlUtil.wrapNode((Element) rowHolder.element).childrenNamed(HeaderFooterSelectors.MODULE$.cellTag()).drop(rowOffset).current());
        IntRange columns = RangeFactory.range(Implicits.range(0).value(), columnCount);
        if (columns.length() > 0) {
          int lastColumn = columns.last();
          int j = columns.start();
          while (true) {
            // Indexing uses the column count from row 0, so a later row shorter than the first
            // throws ArrayIndexOutOfBoundsException.
            Object value = data[i][j];
            OoxmlUtil.replaceText(OoxmlUtil.wrapNode((Element) cell.element).namedChildren(HeaderFooterSelectors.MODULE$.paragraphTag()), marker,
                value == null ? "" : value.toString());
            Maybe nextCell = OoxmlUtil.wrapNode((Element) cell.element).nextElement();
            cell.element = (Element) (!nextCell.isEmpty() ? nextCell.get() : null);
            if (j == lastColumn) {
              break;
            }
            j += columns.step();
          }
        }
        // Rows advance by next sibling, which walks through the copies inserted above in order.
        Maybe nextRow = OoxmlUtil.wrapNode((Element) rowHolder.element).nextElement();
        rowHolder.element = (Element) (!nextRow.isEmpty() ? nextRow.get() : null);
        if (i == lastRow) {
          break;
        }
        i += rows.step();
      }
    }
  }
  /**
   * Locates the tag's runs: TextLengthLimiter finds the run containing the tag's offset, then the
   * loop gathers runs from there until two counted closing brackets have been seen. The first
   * gathered run anchors the table model, and the header node is resolved from the tag's root.
   */
  public TemplateTableFiller(ParsedTag context, NodeSequence runs, String documentPath, Maybe templateAnchor) {
    this.context = context;
    this.documentPath = documentPath;
    this.marker = context.marker();
    this.document = ((Node) runs.current()).getOwnerDocument();

    // rowIndex ends on the run whose text crosses the offset: runs of lengths 3, 4 and 5 with
    // offset 5 give counts 3 and then 7, stopping with rowIndex 1.
    IntRef rowIndex = new IntRef(-1);
    IntRef charCount = new IntRef(0);
    runs.exists(new TextLengthLimiter(this, rowIndex, charCount));
    ListBuilder textNodes = (ListBuilder) ListBuilderFactory.MODULE$.newBuilder(ElementTypeTag.MODULE$);
    Element startRow;
    CharSequenceOps tokens;
    // collect runs until two unescaped closing brackets have been seen
    for (int braceDepth = 0; braceDepth < 2; braceDepth += ((IndexedChars) tokens.withIndices(new PairBuilderFactory())).count(new BracketEscapeFilter(this, textNodes, startRow))) {
      // Each pass takes the run at rowIndex and advances it, and the loop update counts that run's
      // qualifying brackets, so a single run holding both closing brackets ends the loop after one
      // pass.
      startRow = (Element) ((NodeSequence) runs.drop(rowIndex.value)).current();
      rowIndex.value++;
      textNodes.add(startRow);
      tokens = Implicits.wrapText(startRow.getTextContent());
    }
    this.templateNode = textNodes.build();
    // The first gathered run becomes the element the table model works from.
    this.tableModel = new ElementContext((Element) this.templateNode.current(), templateAnchor);
    NodeCursor root = context.root();
    this.headerNode = tableModel.resolver.resolve(root);
  }
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
