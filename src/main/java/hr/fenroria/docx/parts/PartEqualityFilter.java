/*
 * Tests whether a defined-name entry's range sheet equals the given part; a null sheet matches
 * only a null part. NewSheetWriter uses it to pick the source sheet's names.
 */
package hr.fenroria.docx.parts;

/**
 * Matches entries whose range lies on the given part.
 */
public final class PartEqualityFilter extends AbstractFunction implements Function {
   private  DocumentPart   part;
   public   final  Object   apply(Object v1) {
      SharedTextCell p = (SharedTextCell)v1;
      PartEqualityFilter self = this;
      DocumentPart sheet = p.range.getSheet();
      return sheet == null ? self.part == null : sheet.equals(self.part);
   }
   public   PartEqualityFilter(DocumentPart part) {
      super();
      this.part = part;
   }}
