/*
 * Copies one drawing that a new sheet's relationships refer to and retargets that relationship at
 * the copy. It then hands the drawing's own relationships to DrawingRelationWriter, so the charts
 * inside the drawing are copied too. The finished drawing copy is added to the sheet entry's
 * drawings.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class DrawingLinker extends AbstractFunction implements Function {
   /**
    * DrawingRelationWriter and ChartLinker read these public fields through their owner
    * references.
    */
   public   final  WorkbookReader   context;
   public   final  DocumentPart   sheetPart;
   public   final  PivotCacheParts   sheetEntry;
   public   final  DocumentPart   worksheetPart;
   public   final  Object   apply(Object v1) {
      Pair pair = (Pair)v1;
      DrawingLinker self = this;
      if(pair != null) {
      Element element = (Element)pair.second();
      // resolveTarget reads the element's Target here, before the line below replaces it with the
      // copy's path.
      DocumentPart rawDrawing = self.context.resolveTarget("xl/drawings/", element, "drawing");
      DocumentPart drawingPart = self.context.archive.addPartCopy("xl/drawings", "drawing", OoxmlContentTypes.INSTANCE.getDrawingType(), rawDrawing.getDocument());
      element.setAttribute("Target", new TextBuilder().append("/").append(drawingPart.getName().toString()).toString());
      self.context.archive.putPart(drawingPart.getName(), rawDrawing);
      // Looks up the source drawing's relationships. If it has none, chart linking is skipped, but
      // the drawing is still recorded.
      Maybe pairs = self.context.archive.findPart(rawDrawing.getName());
      DrawingRelationWriter writer = new DrawingRelationWriter(self, drawingPart);
      if(!pairs.isEmpty()) {
         writer.link((DocumentPart)pairs.get());
      }
      return self.sheetEntry.drawings.add(drawingPart);
      }
      throw new MatchFailure(pair);
   }
   public   DrawingLinker(WorkbookReader context, DocumentPart sheetPart, PivotCacheParts sheetEntry, DocumentPart worksheetPart) {
      super();
      if(context == null) throw new NullPointerException();
      this.context = context;
      this.sheetPart = sheetPart;
      this.sheetEntry = sheetEntry;
      this.worksheetPart = worksheetPart;
   }}
