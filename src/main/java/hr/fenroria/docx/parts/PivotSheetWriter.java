/*
 * Rewrites the sheet attribute on a pivot cache's source element, through SheetAttributeWriter,
 * when that element exists. PivotTableWriter calls applySheet with the source sheet name it found.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class PivotSheetWriter extends AbstractFunction implements Function {
   public   final  PivotTableWriter   owner;
   /**
    * Holds the Maybe cache source element from PivotTableWriter. When it is empty, applySheet
    * changes nothing.
    */
   private  Maybe   relations;
   public   final  void   applySheet(String sheetName) {
      PivotSheetWriter self = this;
      Maybe relations = self.relations;
      SheetAttributeWriter writer = new SheetAttributeWriter(self, sheetName);
      Maybe m0 = relations;
      if(!relations.isEmpty()) writer.setSheet((Element)m0.get());
   }   public   final  Object   apply(Object v1) {
      String v2 = (String)v1;
      PivotSheetWriter self = this;
      self.applySheet(v2);
      return Unit.INSTANCE;
   }
   public   PivotSheetWriter(PivotTableWriter owner, Maybe relations) {
      super();
      if(owner == null) throw new NullPointerException();
      this.owner = owner;
      this.relations = relations;
   }}
