/*
 * Adds one defined name, copied and made local to the new sheet, to the workbook's formula list.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class DefinedNameWriter extends AbstractFunction implements Function {
   private  WorkbookReader   context;
   private  DocumentPart   sheetPart;
   public   final  Object   apply(Object v1) {
      SharedTextCell p = (SharedTextCell)v1;
      DefinedNameWriter self = this;
      String sheetName = context.relations.getSheetName(self.sheetPart.getName());
      // sheetNr is the sheet's position in getSheetNames. It is written as localSheetId, which
      // makes the copy local to that sheet.
      int sheetNr = self.context.relations.getSheetNames().indexOf(sheetName);
      Element copy = DefinedNameUtil.INSTANCE.cloneWithRandomName(p.element);
      copy.setAttribute("localSheetId", Integer.valueOf(sheetNr).toString());
      CellRange parseRange = CellRangeUtil.INSTANCE.parseRange(p.part, p.range.toRefString());
      // The text becomes the sheet name followed by the range, parsed again against p.part and
      // written in absolute form.
      copy.setTextContent(new TextBuilder().append(sheetName).append(parseRange.toAbsoluteRefString()).toString());
      // The copy is registered against the new sheet part, so a PartEqualityFilter for that part
      // will match it.
      SharedTextCell copyCell = new SharedTextCell(copy, self.sheetPart);
      return self.context.relations.getFormulas().add(copyCell);
      }
   public   DefinedNameWriter(WorkbookReader context, DocumentPart sheetPart) {
      super();
      if(context == null) throw new NullPointerException();
      this.context = context;
      this.sheetPart = sheetPart;
   }}
