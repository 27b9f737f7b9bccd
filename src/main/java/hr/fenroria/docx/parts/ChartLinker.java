/*
 * Copies each chart that a copied drawing refers to, and points the copy's relationship at the new
 * chart. DrawingRelationWriter passes in pairs of relationship elements: the first comes from the
 * source drawing's relationships and the second from the copy's. Only chart relationships are
 * handled; other pairs are left as they are. Each chart copy gets its formula sheet names
 * rewritten and is added to the new sheet's entry.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class ChartLinker extends AbstractFunction implements Function {
   /**
    * ChartLinker reads the workbook context, the new sheet part, its entry and the source
    * worksheet through owner.owner, which is the DrawingLinker.
    */
   private  DrawingRelationWriter   owner;
   public   final  Object   apply(Object v1) {
      Pair pair = (Pair)v1;
      ChartLinker self = this;
      Pair pair2 = pair;
      if(pair != null) {
      Element element = (Element)pair2.first();
      if(element.getAttribute("Type").equals(OoxmlUtil.INSTANCE.chartRelType())) {
         WorkbookReader context = self.owner.owner.context;
      DocumentPart sheetPart = self.owner.owner.sheetPart;
      PivotCacheParts sheetEntry = self.owner.owner.sheetEntry;
      DocumentPart worksheetPart = self.owner.owner.worksheetPart;
      String target = element.getAttribute("Target");
      String t = target;
      DocumentPart worksheetPart2 = worksheetPart;
      DocumentPart sheetPart2 = sheetPart;
         Maybe pairs = context.archive.parts.find(new hr.fenroria.docx.parts.ChartPathFilter(t));
         // When no archive part matches the relationship's Target, the whole copy stops here.
         if(pairs.isEmpty()) throw new IllegalArgumentException(new TextBuilder().append("Can't find chart ").append(t).toString());
      DocumentPart rawChart = (DocumentPart)pairs.get();
      DocumentPart chartPart = context.archive.addPartCopy("xl/charts", "chart", OoxmlContentTypes.INSTANCE.getChartType(), rawChart.getDocument());
         // The source chart is registered under the copy's name, and the formulas edited next are
         // those in the copy's document.
         context.archive.putPart(chartPart.getName(), rawChart);
      NodeCursor formulas = CellReader.INSTANCE.readCells(chartPart.getRootElement());
      // FormulaSheetRenamer gets the new sheet as sheetPart and the source worksheet as
      // targetPart, so each sheet name is rewritten from the source worksheet to the new sheet.
      formulas.foreach(new FormulaSheetRenamer(context, sheetPart2, worksheetPart2));
         String name = chartPart.getName();
         ((Element)pair2.second()).setAttribute("Target", new TextBuilder().append("/").append(name.toString()).toString());
         // the copy's charts register with the copied sheet (RecordFieldC), so row inserts reach them
         sheetEntry.charts.append(chartPart);
      }
      return Unit.INSTANCE;
      }
      // A null pair fails with MatchFailure.
      throw new MatchFailure(pair2);
   }
   public   ChartLinker(DrawingRelationWriter owner) {
      super();
      if(owner == null) throw new NullPointerException();
      this.owner = owner;
   }}
