/*
 * Copies one pivot table that a new sheet's relationships refer to, together with its single pivot
 * cache definition, and registers both in the workbook. Each call takes a new number from the
 * workbook's shared sheetCounter and uses it as both the table name suffix and the cacheId. It
 * adds a pivotCache element with matching relationships, sets the cache definition to refresh on
 * load, and redirects its source name and sheet. The copies are appended to the sheet entry's
 * pivotTables and cacheDefinitions.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class PivotTableWriter extends AbstractFunction implements Function {
   public   final  WorkbookReader   context;
   /**
    * The source sheet. Together with the pivotPart field, which is the entry's part, it gives
    * SheetAttributeWriter both ends of the sheet rename.
    */
   public   final  DocumentPart   sheetPart;
   private  PivotCacheParts   sheetEntry;
   /**
    * Cursor that NameAttributeWriter reads at the index journal returns for a source name.
    */
   public   final  NodeCursor   relations;
   public   final  Resolver   journal;
   public   final  DocumentPart   pivotPart;
   public   final  Object   apply(Object v1) {
      try {
      Pair pair = (Pair)v1;
      PivotTableWriter self = this;
      Pair pair2 = pair;
      if(pair != null) {
      Element element = (Element)pair2.second();
      // The counter is seeded from countCacheRecords only while it is zero, and it is incremented
      // before use. Example: if the count is 3, the first pivot table gets 4 and the next one gets
      // 5.
      if(self.context.relations.sheetCounter == 0) self.context.relations.sheetCounter = PivotSourceUtil.INSTANCE.countCacheRecords(self.context.relations.archive);
      int idx = (self.context.relations.sheetCounter = self.context.relations.sheetCounter + 1);
      DocumentPart raw = self.context.resolveTarget("xl/pivotTables/", element, "pivot table");
      Maybe rels = self.context.archive.findPart(raw.getName());
      MissingRelationsThrower missing = new MissingRelationsThrower(raw);
      if(!rels.isEmpty()) {
         DocumentPart tableRels = (DocumentPart)rels.get();
      NodeCursor cacheRels = OoxmlUtil.INSTANCE.wrapNode(tableRels.getRootElement()).childElements();
         // The pivot table's relationships part must hold exactly one relationship, which is taken
         // as the cache definition.
         if(!(cacheRels.size() == 1)) throw new IllegalArgumentException(new TextBuilder().append("Expected 1 cache definition for pivot table. Found: ").append(cacheRels.size()).toString());
      DocumentPart rawDef = self.context.resolveTarget("xl/pivotCache/", (Element)cacheRels.first(), "pivot cache");
      // This local pivotPart is the pivot table copy, and it hides the field of the same name.
      DocumentPart pivotPart = self.context.archive.addPartCopy("xl/pivotTables", "pivotTable", OoxmlContentTypes.INSTANCE.getPivotTableType(), raw.getDocument());
      DocumentPart definition = self.context.archive.addPartCopy("xl/pivotCache", "pivotCacheDefinition", OoxmlContentTypes.INSTANCE.getPivotCacheDefinitionType(), rawDef.getDocument());
      // Rewritten only after resolveTarget above has read the source Target.
      element.setAttribute("Target", new TextBuilder().append("/").append(pivotPart.getName().toString()).toString());
      Element tableElement = pivotPart.getRootElement();
      tableElement.setAttribute("name", new TextBuilder().append("PivotTable").append(idx).toString());
      tableElement.setAttribute("cacheId", Integer.valueOf(idx).toString());
      OpcPackage archive = self.context.archive;
      String id = pivotPart.getName();
      String relType = OoxmlUtil.INSTANCE.pivotCacheRelType();
      String relationship = new TextBuilder().append("/").append(definition.getName()).toString();
      // The id returned here is reused for the workbook's pivotCache r:id and for the workbook
      // relationship, so both point to the definition copy.
      String defId = archive.addRelationship(id, relType, relationship, OpcPackage.randomId());
      WorkbookView rel0 = self.context.relations;
      String name = definition.getName();
      String relId = defId;
      int cacheId = idx;
      WorkbookView rel = rel0;
         Element elem = ((Document)rel0.workbookDoc.get()).createElement("pivotCache");
         rel.getPivotCachesElement().appendChild((Node)  elem);
         elem.setAttribute("cacheId", Integer.valueOf(cacheId).toString());
         elem.setAttribute("r:id", relId);
         rel.archive.addRelationship(((DocumentPart)rel.workbookPart.get()).getName(), OoxmlUtil.INSTANCE.pivotCacheRelType(), new TextBuilder().append("/").append(name).toString(), relId);
         Element element2 = definition.getRootElement();
         // In OOXML, r:id on a cache definition links its records part, saveData 0 marks no saved
         // records, and refreshOnLoad 1 asks for a refresh when the file is opened.
         if(element2.hasAttribute("r:id")) element2.removeAttribute("r:id");
         element2.setAttribute("saveData", "0");
         element2.setAttribute("refreshOnLoad", "1");
      Maybe def = PivotSourceUtil.INSTANCE.findCacheSource(definition.getRootElement());
         Maybe name_2 = PivotSourceUtil.INSTANCE.findSourceName(def);
         PivotCacheNameWriter nameWriter = new PivotCacheNameWriter(self, def);
         // The name and sheet rewrites each run only when both the cache source and the value
         // exist.
         if(!name_2.isEmpty()) nameWriter.applyName((String)name_2.get());
      Maybe sheet = PivotSourceUtil.INSTANCE.findSourceSheet(def);
         PivotSheetWriter sheetWriter = new PivotSheetWriter(self, def);
         if(!sheet.isEmpty()) sheetWriter.applySheet((String)sheet.get());
         self.sheetEntry.pivotTables.append(pivotPart);
         return self.sheetEntry.cacheDefinitions.append(definition);
      }
      // A pivot table without relationships fails with the part's name in the message.
      throw missing.fail();
      }
      throw new MatchFailure(pair2);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
      }
   public   PivotTableWriter(WorkbookReader context, DocumentPart sheetPart, PivotCacheParts sheetEntry, NodeCursor relations, Resolver journal, DocumentPart pivotPart) {
      super();
      if(context == null) throw new NullPointerException();
      this.context = context;
      this.sheetPart = sheetPart;
      this.sheetEntry = sheetEntry;
      this.relations = relations;
      this.journal = journal;
      this.pivotPart = pivotPart;
   }

   // rethrows any throwable without declaring its checked type
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }}
