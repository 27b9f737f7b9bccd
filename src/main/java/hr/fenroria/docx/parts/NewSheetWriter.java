/*
 * Creates one new worksheet as a copy of a given sheet part and wires it into the workbook. Each
 * call builds a deep-copied document and adds the part, the workbook relationship, the
 * content-type override and a sheet element. It then copies the sheet's defined names, tables and
 * drawings onto the new part through DefinedNameWriter, TableLinker and DrawingLinker. The new
 * entry is appended to workbookRef, and the owner's cursor advances so that the next copy lands
 * after this one.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class NewSheetWriter extends AbstractFunction implements Function {
   private  SheetAdder   owner;
   /**
    * Collects one PivotCacheParts entry per created sheet, in creation order. SheetAdder builds
    * the list and reads it after every sheet is written.
    */
   private  ListBuilder   workbookRef;
   public   final  Object   apply(Object v1) {
      DocumentPart sheetPart = (DocumentPart)v1;
      NewSheetWriter self = this;
      ListBuilder builder = self.workbookRef;
      WorkbookReader context = self.owner.context;
      Element element = self.owner.cursor.element;
      DocumentPart sheetPartmm = sheetPart;
      WorkbookView relations = context.relations;
      Element root = relations.getSheetsElement();
      // next free sheet number: highest existing sheetId plus one
      int sheetIdInt = Values.unboxInt(((Dataset)((FilterResult)OoxmlUtil.INSTANCE.wrapNode(root).childElements().filter(new hr.fenroria.docx.parts.SheetIdPresence())).map(new hr.fenroria.docx.parts.SheetIdReader(), ConstantSet.INSTANCE.canBuildFrom())).max(CountExtractor.INSTANCE)) + 1;
      Document w = OoxmlUtil.INSTANCE.newDocument();
      Document builder2 = w;
      // importNode with deep set to true copies the whole tree into the fresh document, so edits
      // to the copy leave the source document unchanged. The standalone flag is carried over.
      w.appendChild(builder2.importNode(sheetPartmm.getRootElement(), true));
      builder2.setXmlStandalone(sheetPartmm.getDocument().getXmlStandalone());
      Present eq = new Present(builder2);
      // Example: sheetIds 1, 2 and 5 give 6, so the path is xl/worksheets/sheet6.xml and the sheet
      // is named Sheet6.
      String path = new TextBuilder().append("xl/worksheets/sheet").append(sheetIdInt).append(".xml").toString();
      Present self_1 = eq;
      int sheetNumber = sheetIdInt;
      DocumentPart part0 = new DocumentPart(self_1, path, (byte[])ArrayUtils.INSTANCE.collect(EmptyList.INSTANCE, Codec.INSTANCE.byteType()));
      String worksheetRelType = OoxmlUtil.INSTANCE.worksheetRelType();
      context.archive.parts.add(part0);
      String relationship = new TextBuilder().append("/").append(part0.getName()).toString();
      DocumentPart part1mm = part0;
      DocumentPart pmm = sheetPartmm;
      // The relationship id is random, and the same id becomes the sheet element's r:id.
      String relId = relations.archive.addRelationship("xl/workbook.xml", worksheetRelType, relationship, OpcPackage.randomId());
      String sheetRelId = relId;
      relations.archive.addOverride(relationship, OoxmlContentTypes.INSTANCE.getWorksheetType());
      Element element_1 = ((Document)relations.workbookDoc.get()).createElement(ElementNames.INSTANCE.sheet());
      // The new sheet element goes right after the cursor element.
      OoxmlUtil.INSTANCE.wrapNode(element).insertSiblingAfter(element_1);
      element_1.setAttribute("name", new TextBuilder().append("Sheet").append(Integer.valueOf(sheetNumber).toString()).toString());
      element_1.setAttribute("sheetId", Integer.valueOf(sheetNumber).toString());
      element_1.setAttribute("r:id", sheetRelId);
      PivotCacheParts virtualSheet = new PivotCacheParts(context, part1mm);
      // Registers the source under the new name. The next line copies each defined name on the
      // source sheet to the new one. The findPart lookups below use the new name to reach
      // relationships, so this call must come first.
      context.archive.putPart(part1mm.getName(), pmm);
      ((FormulaSet)context.relations.getFormulas().filter(new hr.fenroria.docx.parts.PartEqualityFilter(pmm))).foreach(new hr.fenroria.docx.parts.DefinedNameWriter(context, part1mm));
      PivotCacheParts virtualSheet_1 = virtualSheet;
      DocumentPart part1mm_1 = part1mm;
      // The new part's table relationships, each paired with its part, go to TableLinker, which
      // records every table in the new entry.
      NodeCursor partRels = (NodeCursor)context.archive.findPart(part1mm_1.getName()).toList().flatMap(new hr.fenroria.docx.parts.PartRelationships(), ConstantSet.INSTANCE.canBuildFrom());
      partRels.foreach(new TableLinker(context, part1mm_1, virtualSheet_1));
      PivotCacheParts virtualSheet_2 = virtualSheet;
      DocumentPart part1mm_2 = part1mm;
      DocumentPart pmm_1 = pmm;
      // Drawing relationships go to DrawingLinker, which also receives the source sheet so that
      // chart formulas can be renamed from it.
      NodeCursor charts = (NodeCursor)context.archive.findPart(part1mm_2.getName()).toList().flatMap(new hr.fenroria.docx.parts.ChartMapper(), ConstantSet.INSTANCE.canBuildFrom());
      charts.foreach(new hr.fenroria.docx.parts.DrawingLinker(context, part1mm_2, virtualSheet_2, pmm_1));
      // tabSelected is removed only when both the sheetViews child and the sheetView child are found.
      Maybe sheets = OoxmlUtil.INSTANCE.wrapNode(builder2.getDocumentElement()).namedChildren("sheetViews");
      Maybe pair = sheets;
      // Without this step the copy's tab would be marked selected along with the source's tab.
      if(sheets instanceof Present) {
         Element elem0 = (Element)((Present)pair).value();
      Maybe sheetView = OoxmlUtil.INSTANCE.wrapNode(elem0).namedChildren(ElementNames.INSTANCE.sheetView());
      Maybe pair2 = sheetView;
         if(sheetView instanceof Present) ((Element)((Present)pair2).value()).removeAttribute("tabSelected");
      }
      // The entry is added only after all linking is done, so workbookRef holds finished entries.
      builder.add(virtualSheet);
      ElementHolder cursor = self.owner.cursor;
      // The cursor moves to the next element, which is the sheet element inserted above. The next
      // call inserts after it, so copies keep their input order.
      Maybe pairs0 = OoxmlUtil.INSTANCE.wrapNode(self.owner.cursor.element).nextElement();
      Maybe m0 = pairs0;
      if(!pairs0.isEmpty()) {
         cursor.element = (Element)m0.get();
         return Unit.INSTANCE;
      }
      throw new IllegalArgumentException("Can't find next sheet");
      }
   public   NewSheetWriter(SheetAdder owner, ListBuilder workbookRef) {
      super();
      if(owner == null) throw new NullPointerException();
      this.owner = owner;
      this.workbookRef = workbookRef;
   }}
