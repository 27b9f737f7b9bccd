/*
 * Creates a new sheet for every part in sheetStream, in two passes, and appends the entries to
 * workbookPart. NewSheetWriter first writes all sheets with their tables and drawings. Only then
 * are the table references of every entry gathered into one cursor, and each source part is paired
 * by position with its entry for SheetContentLinker. As a result, a pivot cache can name a table
 * on any new sheet.
 */
package hr.fenroria.docx.parts;

/**
 * Adds worksheets to this workbook.
 */
public final class SheetAdder extends AbstractFunction implements Function {
   public   final  WorkbookReader   context;
   public   final  Resolver   journal;
   private  ListBuilder   workbookPart;
   private  NodeCursor   sheetStream;
   public   final  ElementHolder   cursor;
   public   final  Object   apply(Object v1) {
      Values.unboxInt(v1);
      SheetAdder self = this;
      ListBuilder l = (ListBuilder)ListBuilderFactory.INSTANCE.newBuilder(EmptyList.INSTANCE);
      self.sheetStream.foreach(new NewSheetWriter(self, l));
      NodeCursor entries = l.build();
      NodeCursor partCursor = (NodeCursor)entries.flatMap(new hr.fenroria.docx.parts.SheetEntryTableRefGetter(), ConstantSet.INSTANCE.canBuildFrom());
      ((PairedCursor)self.sheetStream.stream(entries, ConstantSet.INSTANCE.canBuildFrom())).foreach(new SheetContentLinker(self, partCursor));
      return self.workbookPart.addAll((Dataset)entries);
   }
   public   SheetAdder(WorkbookReader context, Resolver journal, ListBuilder workbookPart, NodeCursor sheetStream, ElementHolder cursor) {
      super();
      if(context == null) throw new NullPointerException();
      this.context = context;
      this.journal = journal;
      this.workbookPart = workbookPart;
      this.sheetStream = sheetStream;
      this.cursor = cursor;
   }}
