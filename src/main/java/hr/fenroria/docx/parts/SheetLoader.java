/*
 * Indexes the given sheets by lowercased name, then turns each formula in the workbook document
 * whose sheet name resolves into a RangeSource stored in rows.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Document;

public final class SheetLoader {
  public final DocumentPart workbook;
  public final Resolver context;
  private final Document document;
  final NodeCursor rows;

  public SheetLoader(DocumentPart workbook, NodeList2 sheets, Resolver context) {
    // workbook and context must be set before the pipeline below, because it hands this loader to
    // SheetKeyer and CellBinder, which read them.
    this.workbook = workbook;
    this.context = context;
    this.document = workbook.getDocument();
    ElementTuple sheetsByName = ((Traversal) sheets.map(new SheetKeyer(this), ConstantSet.MODULE$.canBuildFrom()))
        .toMap(SheetUtil.MODULE$.identityEvidence());
    // Steps in order: read the formula elements, filter them, look up each sheet through
    // RefParser, keep the resolved triples, split off the sheet name, then bind a RangeSource.
    this.rows = (NodeCursor) ((NodeList2) ((NodeList2) CellReader.readCells(document.getDocumentElement())
        .filter(new SheetRefFilter())
        .map(new RefParser(sheetsByName), ConstantSet.MODULE$.canBuildFrom()))
        .filter(new ResolvedSheetFilter())
        .map(new SheetNameExtractor(), ConstantSet.MODULE$.canBuildFrom()))
        .map(new CellBinder(this), ConstantSet.MODULE$.canBuildFrom());
  }
}
