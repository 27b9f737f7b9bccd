/*
 * Returns the tableRef field of a PivotCacheParts input, unchanged.
 */
package hr.fenroria.docx.parts;

public final class SheetEntryTableRefGetter extends AbstractFunction implements Function {
   public   final  Object   apply(Object v1) {
      // Any other input type throws ClassCastException; null fails on the field read.
      PivotCacheParts entry = (PivotCacheParts)v1;
      return entry.tableRef;
   }}
