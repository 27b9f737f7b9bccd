/*
 * Copies one table that a new sheet's relationships refer to and records it on the sheet entry. It
 * first removes any relationship in the sheet's relationships part that already uses the same Id.
 * It then asks TableWriter to add the table under the next workbook table id and retargets the
 * relationship element at the new table part. Finally it stores the table's name with the part in
 * tableRef.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class TableLinker extends AbstractFunction implements Function {
   private  WorkbookReader   context;
   private  DocumentPart   sheetPart;
   private  PivotCacheParts   sheetEntry;
   public   final  Object   apply(Object v1) {
      Pair pair = (Pair)v1;
      TableLinker self = this;
      Pair pair2 = pair;
      if(pair != null) {
      Element element = (Element)pair2.second();
      String tableId = element.getAttribute("Id");
      OpcPackage archive = self.context.archive;
      DocumentPart ownerPart = self.sheetPart;
      // The relationships part is located at the path relsPathFor derives from the sheet part's
      // name. If that part is absent, nothing is removed.
      String relsPathFor = PartPatterns.INSTANCE.relsPathFor(ownerPart.getName());
      Maybe maybeRels = archive.parts.find(new PartNameMatcher(relsPathFor));
      if(!maybeRels.isEmpty()) {
         DocumentPart reqParts = (DocumentPart)maybeRels.get();
      Maybe rawMatch = new XmlNodeWrapper(reqParts.getRootElement()).childElements().find(new IdAttributeMatcher(tableId));
         // drop the old relationship with the same id before the table is added again
         if(rawMatch instanceof Present) reqParts.getRootElement().removeChild((Node)((Present)rawMatch).value());
      }
      // resolveTarget reads the element's source Target here, before it is rewritten below.
      // nextTableId is called once per table.
      Pair result = TableWriter.INSTANCE.addTable(self.context.archive, self.sheetPart, self.context.resolveTarget("xl/tables/", element, "table"), self.context.relations.nextTableId(), tableId);
      if(result != null) {
      Pair pair1 = new Pair(result.first(), result.second());
         String name = (String)pair1.first();
         DocumentPart tablePart = (DocumentPart)pair1.second();
         element.setAttribute("Target", new TextBuilder().append("/").append(tablePart.getName().toString()).toString());
         Buffer b = self.sheetEntry.tableRef;
         // Only the name that parseSheetRef yields is stored, paired with the table part.
         SheetRef parseSheetRef = SheetUtil.INSTANCE.parseSheetRef(name);
         return b.add(new Pair(parseSheetRef.name, tablePart));
      }
      throw new MatchFailure(result);
      }
      throw new MatchFailure(pair2);
      }
   public   TableLinker(WorkbookReader context, DocumentPart sheetPart, PivotCacheParts sheetEntry) {
      super();
      if(context == null) throw new NullPointerException();
      this.context = context;
      this.sheetPart = sheetPart;
      this.sheetEntry = sheetEntry;
   }}
