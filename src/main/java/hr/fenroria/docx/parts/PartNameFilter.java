/*
 * Tests whether a part's name equals the stored value using String.equals; a null name matches
 * only a null value.
 */
package hr.fenroria.docx.parts;

/**
 * Filters parts by exact name match.
 */
public final class PartNameFilter extends AbstractFunction implements Function {
   private  String   value;
   public   final  Object   apply(Object v1) {
      DocumentPart part = (DocumentPart)v1;
      PartNameFilter self = this;
      String name = part.getName();
      return name == null ? self.value == null : name.equals(self.value);
   }
   public   PartNameFilter(String name) {
      super();
      value = name;
   }}
