/*
 * Edits the rows of a sheet part when a template range is repeated, removed or resized, and keeps
 * what points into those rows in step: tables, sheet entries, merged cells, pivot handlers and the
 * entries kept in queue. insertRows and resizeDynamic are the entry points, and each may call
 * insertCopies. insertCopies shifts what lies below the range, fixes the copied ranges row by row
 * and then calls shiftRowsDown to move the rows themselves. The lists tables, pending and queue
 * are mutable and are handed to the filter and step objects built with this editor.
 */
package hr.fenroria.docx.parts;

import java.util.LinkedList;

import org.w3c.dom.Element;

public final class TableEditor {
    public final OpcPackage model;
    public final WorkbookView dataSource;
    public final MergeCellEditor listener;
    public final CalcChain context;
    /**
     * The same list as documents, because the constructor sets both to one LinkedList.
     */
    final LinkedList pending;
    /**
     * Table definitions; indexOfTable returns positions in this list, and insertRows reads its
     * last entries after copying.
     */
    final LinkedList tables;
    /**
     * Each entry here receives a row count through PartRowApplier at the end of insertRows.
     */
    final LinkedList queue;
    /**
     * The same object as pivotCaches; its handlers are told about each row insertion and shift.
     */
    final PivotCacheContext tableObserver;

    /**
     * Sheets of dataSource that pass PendingPartFilter for this editor, filtered again on every
     * call.
     */
    final Traversal getTableSource() {
        return (Traversal) dataSource.getSheets().filter(new PendingPartFilter(this));
    }

    /**
     * Repeats the template rows of cell repeat times and returns the affected rows. With repeat 0
     * the template rows and what refers to them are removed. With 1 nothing is copied, but filter
     * entries are still shifted by RowShifter. With n above 1, n-1 copies are inserted below the
     * template. Throws IllegalArgumentException when the last expression by ExprOrder has no row.
     */
    public final NodeCursor insertRows(FormulaSource exprs, int repeat, CellRange cell, Maybe maybeTable, Maybe templateRow) {
        // exprs must not be empty; the part of its first reader is used for every later step.
        DocumentPart part = ((ValueReader) exprs.head()).getPart();
        FormulaSource exprs1;
        // When maybeTable equals NameFilter.MODULE$, the tables passing TableRangeFilter for cell
        // are collected for cloning and count updates; otherwise ConstantSet.MODULE$ is used.
        if (NameFilter.MODULE$.equals(maybeTable)) {
            exprs1 = ((NodeCount) JavaCollections.asBuffer(tables).filter(new TableRangeFilter(cell))).toSeq();
        } else {
            exprs1 = ConstantSet.MODULE$;
        }
        FormulaSource rewriteContext = exprs1;
        RowEntry entry = ((ValueReader) ((NodeList2) exprs.sortBy(new ExprOrder(), KeyOrdering.MODULE$)).last()).getLocation();
        Maybe maybeRow;
        if (!(maybeRow = entry.row).isEmpty()) {
            Element rowElement = (Element) maybeRow.get();
            // Inclusive row numbers, so rows 5 to 6 give [5, 6]; CellMapper then maps each of them
            // to a RowElement from rowElement.
            int[] rowNumbers = (int[]) new IntOps(cell.firstRow()).to(cell.lastRow()).toArray(Codec.MODULE$.intTag());
            NodeList2 rowNumberOps = new IntArrayOps(rowNumbers);
            RowElement[] rowElements = (RowElement[]) rowNumberOps.map(new CellMapper(this, rowElement),
                    ArrayUtils.canBuildFrom(TypeWrapper.classType((Class) RowElement.class)));
            ListBuilder result = (ListBuilder) ListBuilderFactory.MODULE$.create(ConstantSet.MODULE$);
            // Removal path: rows are removed in RowOptionOrder, then the template row, its merges
            // and the matching sheet entries are removed too.
            if (repeat == 0) {
                NodeList2 rowElementOps = new RefArrayOps((Object[]) rowElements);
                Object[] rowOptions = (Object[]) rowElementOps.map(new CellRefExtractor(),
                        ArrayUtils.canBuildFrom(TypeWrapper.parameterized(Maybe.class, TypeWrapper.classType(Element.class),
                                SheetUtil.wrap((Object[]) new Function[0]))));
                NodeList2 rowOptionOps = SequenceBase.of(rowOptions);
                SheetUtil.conforms();
                result.addAll(SheetRows.removeRows(cell, (NodeList2) rowOptionOps.sortBy(new RowOptionOrder(), new RowOrdering())));
                if (templateRow instanceof Present) {
                    dataSource.getSheets().remove(((Present) templateRow).value());
                    MergeCellEditor m1 = listener;
                    m1.cells.toSeq().foreach(new MergeCellRemover(m1, cell));
                }
                ((BufferView) getTableSource().filter(new ReferenceMatcher(cell))).foreach(new SheetRowRemover(this));
            } else {
                FormulaSource exprs2 = ((FormulaSetHolder) getTableSource().filter(new FilterMatcher(cell))).toSeq();
                // Column bounds start at the cell's own columns and are widened by BoundsUpdater
                // to cover every filter entry in exprs2.
                IntRef minColumn = new IntRef(cell.firstColumn());
                IntRef maxColumn = new IntRef(cell.lastColumn());
                exprs2.foreach(new BoundsUpdater(minColumn, maxColumn));
                IndexedValues columns = (IndexedValues) new IntOps(minColumn.value).to(maxColumn.value)
                        .map(new ColumnIndexMapper(), ConstantSet.MODULE$.canBuildFrom());
                if (repeat > 1) {
                    // Room for all extra copies is made before any copying; rows 5 to 6 with
                    // repeat 3 insert 4 rows starting at row 7.
                    insertCopies(part, cell, rowElement, rowElements.length * (repeat - 1), cell.lastRow() + 1);
                    if (exprs2.nonEmpty()) {
                        CellRange formulaRange = CellRangeUtil.bounds((NodeList2) exprs2.map(new CellRangeGetter(),
                                ConstantSet.MODULE$.canBuildFrom()));
                        // Merges grow by the rows added, so 2 rows with repeat 3 gives 4.
                        int inserted = (repeat - 1) * rowElements.length;
                        listener.cells.foreach(new MergeCellResizer(formulaRange, cell, inserted));
                    }
                }
                // Starts at the row index of the last template row and is passed by reference to
                // RowCopier.
                IntRef start_row = new IntRef(((RowElement) new RefArrayOps((Object[]) rowElements).last()).rowIndex());
                // Pass numbers run from 1 up to repeat-1, so repeat 3 runs i = 1 and 2 and repeat
                // 1 runs none.
                IntRange copyRange = RangeFactory.until(new IntOps(1).value(), repeat);
                RowCopier copier = new RowCopier(this, cell, templateRow, part, rewriteContext, rowElements, result, (RowOperations) columns, start_row);
                if (copyRange.length() > 0) {
                    int last = copyRange.lastElement();
                    int i = copyRange.start();
                    // one pass per extra repetition of the template rows
                    while (true) {
                        ListBuilder copies = (ListBuilder) ListBuilderFactory.MODULE$.create(ConstantSet.MODULE$);
                        SheetUtil.ops((Object[]) rowElements).foreach(new RowCopyStep(copier, copies));
                        rewriteContext.foreach(new TableCloner(copier, i));
                        if (templateRow instanceof Present) {
                            // The template row text is offset by the rows already placed, so 2
                            // rows on pass 2 give offset 4; merge cells are copied with the same
                            // offset.
                            SharedTextCell n = ((SharedTextCell) ((Present) templateRow).value())
                                    .setTextWithOffset(i * rowElements.length, dataSource.lookup(part.getName()));
                            dataSource.getSheets().add(n);
                            listener.copyMergeCells(cell, i * rowElements.length);
                        }
                        result.addAll(copies.toList());
                        if (i == last) {
                            break;
                        }
                        i += copyRange.step();
                    }
                }
                // Runs after all passes, and also for repeat 1.
                exprs2.foreach(new RowShifter(repeat, cell));
            }
            // Skipped for repeat 1, where the count would not change.
            if (rewriteContext.nonEmpty() && repeat != 1) {
                Element listElement = new XmlNodeWrapper(rowElement.getOwnerDocument().getDocumentElement())
                        .requireChild(ElementNames.MODULE$.listElement());
                String countText = listElement.getAttribute("count");
                // count changes by one per collected table per extra copy: count 5 with 2 tables
                // gives 9 for repeat 3 and 3 for repeat 0.
                int count = new XmlTemplateParser(countText).toInt() + (repeat - 1) * rewriteContext.length();
                listElement.setAttribute("count", Integer.valueOf(count).toString());
                if (repeat == 0) {
                    rewriteContext.foreach(new PartRemover(this, listElement));
                } else {
                    // Only the last (repeat-1) times the number of collected tables entries of
                    // tables reach RelIdAppender; with 2 tables and repeat 3 that is the last 4.
                    BufferView w1 = JavaCollections.asBuffer(tables);
                    ((BufferView) w1.drop(JavaCollections.asBuffer(tables).length() - rewriteContext.length() * (repeat - 1)))
                            .foreach(new RelIdAppender(this, listElement));
                }
            }
            if (maybeTable instanceof Present) {
                TableDef td = (TableDef) ((Present) maybeTable).value();
                // 2 template rows with repeat 3 give step 6 and extend the table by 4, while
                // repeat 0 gives step 0 and skips the update.
                int step = repeat * rowElements.length;
                // The table grows by the rows added past the template rows.
                if (step > 1) {
                    td.size.extendRows(step - rowElements.length);
                    td.update();
                }
            }
            int inserted = repeat * rowElements.length;
            // The pivot handlers see the full repeat * rows; the chart ranges in the queue grow by
            // the rows added (none when the rows are only cleared).
            JavaCollections.asBuffer(queue).foreach(new PartRowApplier(part, cell, Math.max(repeat - 1, 0) * rowElements.length));
            tableObserver.handlers.foreach(new PivotRowShift(part, cell, inserted));

            // For repeat 0 the list holds what removeRows returned; otherwise it holds the copies
            // of each pass in pass order.
            return (NodeCursor) result.toList();

        } else {
            throw new IllegalArgumentException(
                    "Element is not in row!");
        }
    }

    /**
     * Fills the table holding the tag in source with rows by cols values, grows the table and its
     * column list when needed, and returns true. The tag must sit in a row, have a reference that
     * parses and belong to a table; each failure throws IllegalArgumentException with its own
     * message. writer receives each target cell with its text, and values gives the value for row
     * r and column c.
     */
    final boolean resizeDynamic(ValueReader source, BinaryFunction writer, BinaryFunction values, int rows, int cols, Maybe headers) {
        Maybe maybeRow;
        if (!(maybeRow = source.getLocation().row).isEmpty()) {
            Element element = (Element) maybeRow.get();
            Maybe maybeCell;
            if (!(maybeCell = CellRangeUtil.parseCell(source.getReference())).isEmpty()) {
                IndexedCell ie = (IndexedCell) maybeCell.get();
                DocumentPart part = source.getPart();
                TextBuilder reference = new TextBuilder().append((Object) source.getReference()).append((Object) ":");
                // The range ends at column ie.column() + cols - 1 on the tag's own row, so the rows
                // below it move down when copies are inserted.
                CellRange range = CellRangeUtil.parse(part, reference
                        .append((Object) CellRangeUtil.columnName(ie.column() + cols - 1))
                        .append(Integer.valueOf(ie.row())).toString());
                String[] names;
                l1: {
                    // Given headers are used only when headers is Present and holds no duplicates,
                    // so [A, B, A] falls back to generated names.
                    if (headers instanceof Present) {
                        String[] given = (String[]) ((Present) headers).value();
                        // given headers are used only when they are all distinct
                        if (((String[]) SheetUtil.ops((Object[]) given).distinct()).length == given.length) {
                            names = given;
                            break l1;
                        }
                    }
                    // Names from ColumnLabelMapper for 1 to cols are used when no distinct headers
                    // were given.
                    ValueSeq generated = (ValueSeq) new IntOps(1).to(cols).map(new ColumnLabelMapper(), ConstantSet.MODULE$.canBuildFrom());
                    names = (String[]) generated.toArray(TypeWrapper.classType(String.class));
                }
                String[] cellNames = (String[]) range.columnNames().toArray(TypeWrapper.classType(String.class));
                Maybe maybeTable;
                if (!(maybeTable = source.getLocation().table).isEmpty()) {
                    TableDef table = (TableDef) maybeTable.get();
                    // Growth never goes below zero: rows 5 and cols 4 on a 3-column table call
                    // grow(4, 1), while rows 0 and cols 2 call grow(0, 0).
                    int added = cols - table.size.columns();
                    int extraRows = rows - 1;
                    table.size.grow(extraRows < 0 ? 0 : extraRows, added < 0 ? 0 : added);
                    table.update();
                    Maybe maybeColumns;
                    boolean columnsAdded;
                    if ((maybeColumns = new XmlNodeWrapper(table.element).children("tableColumns").firstOption()) instanceof Present) {
                        Element tableColumns = (Element) ((Present) maybeColumns).value();
                        if (added > 0) {
                            IntRange newColumns;
                            if ((newColumns = RangeFactory.until(new IntOps(0).value(), added)).length() > 0) {
                                int last = newColumns.lastElement();
                                int i = newColumns.start();
                                while (true) {
                                    Element column;
                                    (column = table.part.document().createElement("tableColumn")).setAttribute("id", "id");
                                    column.setAttribute("name", "name");
                                    tableColumns.appendChild(column);
                                    if (i == last) {
                                        break;
                                    }
                                    i += newColumns.step();
                                }
                            }
                            ((NodeStream) new XmlNodeWrapper(tableColumns).elements().convertTo(ConstantSet.MODULE$.canBuildFrom()))
                                    .foreach(new ColumnHeaderWriter(names));
                            // Written after grow, so the attribute holds the new column count.
                            tableColumns.setAttribute("count", Integer.valueOf(table.size.columns()).toString());
                            columnsAdded = true;
                        } else {
                            columnsAdded = false;
                        }
                    } else {
                        columnsAdded = false;
                    }
                    // Header cells are written only when columns were added; the header is the row
                    // just above the location's first row.
                    if (columnsAdded) {
                        int headerRow = source.getLocation().firstRow() - 1;
                        Maybe maybeHeader;
                        if ((maybeHeader = SheetRows.findRow(element, headerRow)).isEmpty()) {
                            throw new IllegalArgumentException("Can't find header row in dynamic resize table");
                        }
                        Element header = (Element) maybeHeader.get();
                        for (int c = 0; c < cols; c++) {
                            Maybe found;
                            if ((found = SheetRows.findOrCreateCell(header, cellNames[c], headerRow, true)) instanceof Present) {
                                writer.apply(((Present) found).value(), names[c]);
                            }
                        }
                    }
                    int rowIndex = ie.row();
                    // With no data rows the tag row stays, and its cols cells are set to empty
                    // text.
                    if (rows == 0) {
                        for (int c = 0; c < cols; c++) {
                            Maybe found;
                            if ((found = SheetRows.findOrCreateCell(element, cellNames[c], rowIndex, true)) instanceof Present) {
                                writer.apply(((Present) found).value(), "");
                            }
                        }
                    } else {
                        if (rows > 1) {
                            // rows-1 copies go below the range, so with rows 3 the tag row plus 2
                            // copies hold the data.
                            insertCopies(source.getPart(), range, element, rows - 1, range.lastRow() + 1);
                        }
                        int r = 0;
                        while (r < rows) {
                            // The row is looked up again for each index, starting from the element
                            // found for the previous index.
                            element = SheetRows.rowAt(element, rowIndex);
                            for (int c = 0; c < cols; c++) {
                                Maybe found;
                                if ((found = SheetRows.findOrCreateCell(element, cellNames[c], rowIndex, true)) instanceof Present) {
                                    writer.apply(((Present) found).value(), values.apply(r, c));
                                }
                            }
                            r++;
                            rowIndex++;
                        }
                    }
                    return true;
                }
                throw new IllegalArgumentException("Dynamic resize can be used only in a table");
            }
            throw new IllegalArgumentException(
                    "Dynamic resize must be in a valid table");
        }
        throw new IllegalArgumentException("Dynamic resize must be in a table");
    }

    public final boolean resizeWithData(BinaryFunction writer,
            ValueReader source,
            Object[][] values) {
        int cols;
        // cols comes from the first data row; no rows, or an empty first row, returns false and
        // changes nothing.
        if ((cols = values.length > 0 ? values[0].length : 0) > 0) {
            // The row count is values.length, and each value is read through CellLookup.
            return resizeDynamic(source, writer, new CellLookup(this, values), values.length, cols, NameFilter.MODULE$);
        }
        return false;
    }

    /**
     * Returns the position in tables of the first table passing NameFilter for name, or throws
     * IllegalArgumentException when none does.
     */
    public final int indexOfTable(String name) {
        IndexedView all = JavaCollections.asBuffer(tables).toSeq();
        Maybe found;
        if (!(found = JavaCollections.asBuffer(tables).find(new NameFilter(name))).isEmpty()) {
            return all.indexOf(found.get());
        }
        throw new IllegalArgumentException(new TextBuilder().append((Object) "Can't find table ").append((Object) name).toString());
    }

    /**
     * Inserts repeat copies at end_row. Tables and sheet entries below cell are shifted, the
     * collected ranges are fixed row by row, then the rows move down and the pivot handlers are
     * told. repeat must be positive, else IllegalArgumentException is thrown.
     */
    private void insertCopies(DocumentPart dp, CellRange cell, Element rowClone, int repeat, int end_row) {
        if (repeat <= 0) {
            throw new IllegalArgumentException("Cont must be > 0");
        }
        // Both lists are sorted, so shifts and fixes run in a fixed order.
        NodeCursor s1 = (NodeCursor) ((ValueSeq) JavaCollections.asBuffer(tables).filter(new TableBelowFilter(cell))).toList()
                .sortBy(new TableOrder(), KeyOrdering.MODULE$);
        NodeCursor s2 = (NodeCursor) ((ValueSeq) getTableSource().filter(new SheetEntryBelowFilter(cell))).toList()
                .sortBy(new SheetEntryOrder(), KeyOrdering.MODULE$);
        // Holds the highest row number among the siblings of rowClone. RowFixer may change it
        // before rows are shifted.
        IntRef lastRow = new IntRef(BoxesRunTime.unboxToInt(((ValueSeq) OoxmlUtil.wrap(rowClone.getParentNode())
                .children(ElementNames.MODULE$.rowElement())
                .map(new RowNumberMapper(), ConstantSet.MODULE$.canBuildFrom()))
                .max(KeyOrdering.MODULE$)));
        // The ranges are taken from s1 and s2 before the shift steps below run.
        NodeCursor tableRanges = (NodeCursor) s1.map(new TableRangeGetter(), ConstantSet.MODULE$.canBuildFrom());
        NodeCursor ranges = (NodeCursor) ((NodeCursor) s2.map(new AddressExtractor(), ConstantSet.MODULE$.canBuildFrom()))
                .concat(tableRanges).map(new RangeCopier(), ConstantSet.MODULE$.canBuildFrom());

        // Tables and sheet entries below cell move by repeat before any row is fixed or moved.
        s1.foreach(new ShiftRowsStep(repeat));
        s2.foreach(new ShiftStep(repeat));

        ((NodeCursor) ((ValueSeq) ((NodeList2) ((NodeList2) ranges.sortBy(new RangeOrder(), KeyOrdering.MODULE$))
                .map(new CellLookupMapper(ranges), ConstantSet.MODULE$.canBuildFrom()))
                .filterNot(new EmptyRangeFilter())
                .map(new RangeRowMapper(), BufferFactory.MODULE$.canBuildFrom()))
                .toList().sortBy(new RowOrder(), KeyOrdering.MODULE$))
                .foreach(new RowFixer(this, rowClone, repeat, lastRow));

        // Reads lastRow after cloning, so any update made by RowFixer is used.
        shiftRowsDown(cell, rowClone, end_row, lastRow.value, repeat);

        // Pivot handlers are told only after the rows have moved.
        tableObserver
                .handlers
                .foreach(
                        new PivotRowInsert(dp, cell, repeat));
    }

    /**
     * Shifts merged cells first, then moves rows startRow to lastRow down by count. With startRow
     * 7, lastRow 10 and count 4, the entries of row 10 are handled before those of row 7.
     */
    public final void shiftRowsDown(CellRange cell, Element rowElement, int startRow, int lastRow, int count) {
        listener.cells.foreach(new MergeCellRowShifter(cell, startRow, lastRow, count));
        ElementHolder holder = new ElementHolder(rowElement);
        // rows are moved starting from the bottom so none is overwritten
        ((BufferView) ((IndexedValues) SheetUtil.intOps(startRow).to(lastRow)
                .flatMap(new ColumnCellFinder(this, holder), ConstantSet.MODULE$.canBuildFrom())).reverse())
                .foreach(new RowMover(this, cell, count));
    }

    public TableEditor(OpcPackage model, WorkbookView dataSource, MergeCellEditor listener, CalcChain context) {
        this.model = model;
        this.dataSource = dataSource;
        this.listener = listener;
        this.context = context;
        // pending and documents share one list, just as tableObserver and pivotCaches share one
        // context.
        this.pending = this.documents = new LinkedList();
        this.tables = new LinkedList();
        this.queue = new LinkedList();
        this.tableObserver = this.pivotCaches = new PivotCacheContext(model, dataSource);
    }

    /** The sheet parts of the workbook (the list pending names). */
    public final LinkedList documents;

    /** The pivot cache context (tableObserver under the name the templater uses). */
    public final PivotCacheContext pivotCaches;
}
