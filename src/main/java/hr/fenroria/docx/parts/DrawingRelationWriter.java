/*
 * Links the charts of one drawing copy. It takes the source drawing's relationships part, looks up
 * the copy's relationships part, and hands each pair of their child elements to ChartLinker.
 */
package hr.fenroria.docx.parts;

public final class DrawingRelationWriter extends AbstractFunction implements Function {
   public   final  DrawingLinker   owner;
   /**
    * Holds the drawing copy that DrawingLinker passes in.
    */
   private  DocumentPart   sheetPart;
   public   final  void   link(DocumentPart drawing) {
      // findPart must find relationships under the copy's name; if it finds none, link throws.
      Maybe rawParts = owner.context.archive.findPart(sheetPart.getName());
      if(!rawParts.isEmpty()) {
         // Children are paired by position. Both lists must therefore hold the same relationships
         // in the same order, or ChartLinker sees mismatched elements.
         NodeCursor drawings = OoxmlUtil.INSTANCE.wrapNode(((DocumentPart)rawParts.get()).getRootElement()).childElements();
         // walk the original and the copied relationship elements side by side
         ((PairedCursor)OoxmlUtil.INSTANCE.wrapNode(drawing.getRootElement()).childElements().stream(drawings, ConstantSet.INSTANCE.canBuildFrom())).foreach(new ChartLinker(this));
         return;
      }
      throw new IllegalArgumentException("Drawing relationship not created");
   }
   public   final  Object   apply(Object v1) {
      link((DocumentPart)v1);
      return Unit.INSTANCE;
   }
   public   DrawingRelationWriter(DrawingLinker owner, DocumentPart sheetPart) {
      super();
      if(owner == null) throw new NullPointerException();
      this.owner = owner;
      this.sheetPart = sheetPart;
   }}
