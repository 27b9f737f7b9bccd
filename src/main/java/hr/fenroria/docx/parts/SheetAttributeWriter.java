/*
 * Sets the sheet attribute of a pivot cache source element to what offsetSheet returns for the
 * given sheet name.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class SheetAttributeWriter extends AbstractFunction implements Function {
   private  PivotSheetWriter   owner;
   private  String   sheetName;
   public   final  void   setSheet(Element element) {
      // Passes the PivotTableWriter's source sheet name first, then the name of its pivotPart
      // field, which is the entry's part.
      element.setAttribute("sheet", owner.owner.context.relations.offsetSheet(sheetName, owner.owner.sheetPart.getName(), owner.owner.pivotPart.getName()));
   }   public   final  Object   apply(Object v1) {
      Element v2 = (Element)v1;
      SheetAttributeWriter self = this;
      self.setSheet(v2);
      return Unit.INSTANCE;
   }
   public   SheetAttributeWriter(PivotSheetWriter owner, String sheetName) {
      super();
      if(owner == null) throw new NullPointerException();
      this.owner = owner;
      this.sheetName = sheetName;
   }}
