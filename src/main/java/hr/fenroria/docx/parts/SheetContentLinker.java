/*
 * Takes a pair of a source sheet part and a new sheet entry. It finds the pivot table
 * relationships of the entry's part and copies each one through PivotTableWriter.
 */
package hr.fenroria.docx.parts;

public final class SheetContentLinker extends AbstractFunction implements Function {
   private  SheetAdder   owner;
   /**
    * Holds the table-reference cursor that SheetAdder gathered from all entries; it is passed to
    * PivotTableWriter as relations.
    */
   private  NodeCursor   sheetStream;
   public   final  Object   apply(Object v1) {
      Pair pair = (Pair)v1;
      SheetContentLinker self = this;
      Pair pair2 = pair;
      if(pair != null) {
      WorkbookReader context = self.owner.context;
      DocumentPart sheetPart = (DocumentPart)pair2.first();
      PivotCacheParts sheetEntry = (PivotCacheParts)pair2.second();
      NodeCursor relations = self.sheetStream;
      Resolver journal = self.owner.journal;
      // The entry's part: its relationships are searched, and it is the target of sheet renames.
      DocumentPart sheetPart2 = sheetEntry.part;
      ((NodeCursor)context.archive.findPart(sheetPart2.getName()).toList().flatMap(new hr.fenroria.docx.parts.PivotCacheTypeFilter(), ConstantSet.INSTANCE.canBuildFrom())).foreach(new PivotTableWriter(context, sheetPart, sheetEntry, relations, journal, sheetPart2));
      return Unit.INSTANCE;
      }
      // A null pair fails with MatchFailure.
      throw new MatchFailure(pair2);
   }
   public   SheetContentLinker(SheetAdder owner, NodeCursor sheetStream) {
      super();
      if(owner == null) throw new NullPointerException();
      this.owner = owner;
      this.sheetStream = sheetStream;
   }}
