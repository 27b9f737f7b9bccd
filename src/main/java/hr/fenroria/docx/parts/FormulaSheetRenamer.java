/*
 * Rewrites the sheet name at the front of one chart formula from the source worksheet to the new
 * sheet, and leaves the cell reference unchanged.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class FormulaSheetRenamer extends AbstractFunction implements Function {
   private  WorkbookReader   context;
   private  DocumentPart   sheetPart;
   /**
    * The source worksheet. offsetSheet receives its name first and the sheetPart name second.
    */
   private  DocumentPart   targetPart;
   public   final  Object   apply(Object v1) {
      Element formula = (Element)v1;
      FormulaSheetRenamer self = this;
      String prefix = DefinedNameUtil.INSTANCE.unquoteSheetName(formula.getTextContent());
      // Only the leading (possibly quoted) sheet name is replaced; the text from the last '!' onward
      // is kept as it is.
      formula.setTextContent(new TextBuilder().append(self.context.relations.offsetSheet(prefix, self.targetPart.getName(), self.sheetPart.getName())).append(formula.getTextContent().substring(formula.getTextContent().lastIndexOf('!'))).toString());
      return Unit.INSTANCE;
   }
   public   FormulaSheetRenamer(WorkbookReader context, DocumentPart sheetPart, DocumentPart targetPart) {
      super();
      if(context == null) throw new NullPointerException();
      this.context = context;
      this.sheetPart = sheetPart;
      this.targetPart = targetPart;
   }}
