/*
 * Implements ITemplater over a spreadsheet package read by WorkbookReader: the constructor
 * registers the loaded sheets, tables, charts and pivot parts with a TableEditor and other
 * registries, and SheetIndexRecorder and SheetTagScanner, which receive this, fill tagTable (tag
 * to its CellImage list) and tagIndex (sheet to position). replace writes one value into a tag's
 * cell according to the content's type; resize grows tag rows in place inside a covering table or
 * named range, or else copies the sheets spanning the tags and wires the copies up again; clone
 * copies every sheet. writeTo flushes queued sinks, shared string counts and formulas before
 * writing the archive.
 */
package hr.fenroria.docx.parts;

import hr.fenroria.templater.ITemplater;

import java.awt.Image;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.LinkedList;

import org.w3c.dom.Element;

public final class SheetTemplater implements ITemplater {

  /**
   * Package reader; its archive is where writeTo writes, and its readRows produces the sheet
   * copies for resize and clone.
   */
  public final WorkbookReader workbook;

  /**
   * writeTo copies its count and element count onto the shared string part's root, when that part
   * exists.
   */
  public final SharedStringTable sharedStrings;

  /**
   * Built over StyleSource in the private constructor and handed to the TableEditor.
   */
  public final CalcChain relationships;

  /**
   * Tag name to a LinkedList of CellImage occurrences; read by getMetadata, replace, resize and
   * applyRowsOrQueue.
   */
  private final Buffer tagTable;

  /**
   * Accumulates every shared part from all wireUp calls; SheetIndexRecorder is rerun over the
   * whole list each time, so parts from earlier calls are visited again.
   */
  private final LinkedList pendingActions;

  /**
   * Its workbook list receives what MergeCellFlatMapper produces from each new shared part.
   */
  private final MergeCellEditor mediaCache;

  /**
   * Holds documents, tables, pivot caches and the sink queue that writeTo resets.
   */
  private final TableEditor sheetEditor;

  /**
   * Sheet part to its integer position; resize and clone sort and bound sheets by these values.
   */
  private final Buffer tagIndex;

  public final Buffer tagTable() {
    return tagTable;
  }

  public final TableEditor getSheetEditor() {
    return sheetEditor;
  }

  public final Buffer getTagIndex() {
    return tagIndex;
  }

  /**
   * Registers newly loaded parts. The order matters: the pending actions are resolved only after
   * the media, document, pivot, table and dimension registries hold the new parts, tables are
   * derived from the documents appended just before, and SheetTagScanner runs last.
   */
  private void wireUp(
    final NodeList2 shared, final NodeList2 tables, final NodeList2 charts,
    final NodeList2 cacheDefinitions, final NodeList2 pivotTables
  ) {

    // Appended first so SheetIndexRecorder, run near the end, sees the new parts together with
    // earlier ones.
    Lists.wrap( pendingActions ).appendAll( shared );
    mediaCache.workbook.appendAll(
      (Traversable) shared.flatMap( new MergeCellFlatMapper( mediaCache ), ListOps.INSTANCE.canBuildFrom() )
    );
    Lists.wrap( sheetEditor.documents ).appendAll( shared );
    final PivotCacheContext pivotCaches = sheetEditor.pivotCaches;
    // Cache definitions are bound to pending and pivot tables to ready before PivotCacheLoadMapper
    // runs over the new parts.
    PivotCacheContext.bindCells( pivotCaches.pending, cacheDefinitions );
    PivotCacheContext.bindCells( pivotCaches.ready, pivotTables );
    pivotCaches.cacheTable.appendAll(
      (Traversable) shared.flatMap( new PivotCacheLoadMapper( pivotCaches ), ListOps.INSTANCE.canBuildFrom() )
    );
    // Flat-maps over all documents, not only the ones just appended, pairing them with the given
    // table parts through SheetRowsMapper.
    Lists.wrap( sheetEditor.tables ).appendAll(
      (Traversable) Lists.wrap( sheetEditor.documents ).flatMap(
        new SheetRowsMapper( sheetEditor, tables ), ConstantSet.MODULE$.canBuildFrom()
      )
    );
    // Each chart part becomes a RowBuilder result queued on the sheet editor; writeTo later resets
    // everything in this queue.
    Lists.wrap( sheetEditor.queue ).appendAll(
      (Traversable) charts.map( new RowBuilder( sheetEditor ), ListOps.INSTANCE.canBuildFrom() )
    );
    Lists.wrap( pendingActions ).foreach(
      new SheetIndexRecorder( this, workbook.relations )
    );
    shared.foreach( new SheetTagScanner( this ) );

  }

  /**
   * Reads this sheet's position from tagIndex and passes it as the offset to ElementScanner for
   * every node.
   */
  public final void applyRows( final NodeCursor nodes, final XmlPart sheet,
      final Maybe shared ) {
    final int offset = Values.unboxInt(
      tagIndex.apply( sheet )
    );
    nodes.foreach(
      new ElementScanner( this, sheet, shared, offset )
    );
  }

  /**
   * Returns the shared Absent instance used for no value.
   */
  public static Maybe emptyValue() {
    return Absent.INSTANCE;
  }

  /**
   * Copies tagTable's keys into a new String array.
   */
  public final String[] tags() {
    return (String[]) tagTable.keys().toArray(
      TypeManifests.of( String.class )
    );
  }

  /**
   * With all set, flattens the metadata of every occurrence of the tag and drops duplicates;
   * otherwise returns only the first occurrence's metadata. An unknown tag or an empty occurrence
   * list yields an empty array.
   */
  public final String[] getMetadata( String tag, boolean all ) {
    final Maybe entry = tagTable.get( tag );
    if ( entry instanceof Present ) {
      final LinkedList values = (LinkedList) (
        (Present) entry
      ).value();
      if ( all ) {
        final Traversable metadata = (Traversable) Lists.wrap( values ).flatten( new EntryMetadataGetter() );
        return (String[]) SheetUtil.ofRefs(
          (Object[]) metadata.toArray( TypeManifests.of( String.class ) )
        ).distinct();
      } else if ( ! values.isEmpty() ) {
        return (String[]) (
          (CellImage) values.getFirst()
        ).metadata().toArray(
          TypeManifests.of( String.class )
        );
      }
    }
    return (String[]) ArrayUtils.empty(
      TypeManifests.of( String.class )
    );
  }

  /**
   * Finds the tag's CellImage with ValueFilter.lookup (flag true) and returns false only when
   * nothing is found. Images go to setImage; a ResultSet in a table and a 2D array with one row
   * length go to the table resize paths; null clears the text; any other content, including a
   * ResultSet outside a table or a ragged array, goes to setValue. Checked exceptions escape
   * unwrapped through sneakyThrow.
   */
  public final boolean replace( final String tag, final Object content ) {
    try {
      final Maybe found = ValueFilter.lookup(
        tagTable, tag, true
      );
      if ( found instanceof Present ) {
        final CellImage ctx = (CellImage) (
          (Present) found
        ).value();
        if ( content instanceof Image ) {
          ctx.setImage( (Image) content, workbook );
        } else {
          if ( content instanceof ResultSet ) {
            final ResultSet rs = (ResultSet) content;
            // result sets are expanded only into tags that belong to a table
            if ( ctx.context().table.isDefined() ) {
              final TableEditor editor = sheetEditor;
              final ResultSetMetaData metaData = rs.getMetaData();
              // JDBC columns are numbered from 1, so this runs from 1 to getColumnCount inclusive;
              // three columns give 1, 2, 3.
              final NodeList2 indexes = SheetUtil.wrapGenericArray(
                (int[]) SheetUtil.richInt( 1 ).to( metaData.getColumnCount() ).toArray( Codec.INSTANCE.intType() )
              );
              // One label per column via ColumnNameLookup, so names.length equals the column
              // count.
              final String[] names = (String[]) indexes.map(
                new ColumnNameLookup( metaData ),
                ArrayUtils.canBuildFrom( TypeManifests.of( String.class ) )
              );
              final int length = names.length;
              final LinkedList list = new LinkedList();
              // The whole result set is read into memory before filling, because resizeDynamic needs
              // the row count up front.
              while ( rs.next() ) {
                final Object[] row = new Object[ length ];
                // Copies columns 1..length into row slots 0..length-1.
                for ( int i = 1; i <= length; i++ ) {
                  row[ i - 1 ] = rs.getObject( i );
                }
                list.add( row );
              }
              // Sized to the number of rows read; a result set with no rows gives an empty array,
              // which still goes to resizeDynamic when there are labels.
              final Object[][] rows = (Object[][]) list.toArray(
                (Object[]) new Object[ Lists.wrap( list ).length() ][]
              );
              // With no column labels, or when resizeDynamic refuses, the cell falls back to the
              // ResultSet's string form.
              if ( ! ( SheetUtil.ofRefs( names ).nonEmpty()
                  ? editor.resizeDynamic(
                    ctx, new ElementSetter( this ), new TableLookup( editor, rows ),
                    rows.length, length, new Present( names )
                  )
                  : false ) ) {
                ctx.setText( rs.toString() );
              }
              return true;
            }
          } else if ( content instanceof Object[][] ) {
            final Object[][] value = (Object[][]) content;
            // only rows of equal length can be filled as a table
            if ( (
              (int[]) SheetUtil.ofInts(
                (int[]) SheetUtil.ofRefs( value ).map(
                  new ArrayLength(),
                  ArrayUtils.canBuildFrom( Codec.INSTANCE.intType() )
                )
              ).distinct()
            ).length < 2 ) {
              if ( ! sheetEditor.resizeWithData(
                new ElementSetter( this ), ctx, value
              ) ) {
                ctx.setText( value.toString() );
              }
              return true;
            }
          } else if ( null == content ) {
            // A null content clears the cell's text and counts as a successful replacement.
            ctx.setText( "" );
            return true;
          }
          ctx.setValue( content );
        }
        return true;
      }
      else {
        return false;
      }
    } catch ( Throwable error ) {
      throw sneakyThrow( error );
    }
  }

  /**
   * Resolves the keys through ResolverHelper into CellImages; with none found it does nothing and
   * returns false. Otherwise it inserts count rows in place or, failing the checks below, copies
   * sheets; the in-place paths return early and the copy path falls through to the final check.
   */
  public final boolean resize( final String[] keys, final int count ) {
    final CellImage[] table = (CellImage[]) SheetUtil.ofRefs( keys ).flatMap(
      new ResolverHelper( this ),
      ArrayUtils.canBuildFrom( TypeManifests.of( CellImage.class ) )
    );
    if ( table.length > 0 ) {
      // The first occurrence's sheet is used for parsing every range below.
      final XmlPart parent = ( (CellImage) SheetUtil.ofRefs( table ).head() ).sheet();
      final boolean anyOutsideRow = SheetUtil.ofRefs( table ).exists(
        new OutsideRowFilter()
      );
      // Each occurrence's cell as a Maybe; unwrapped by ValueCellExtractor only after no element
      // passes EmptyRangeFilter.
      final Maybe[] headerCells = (Maybe[]) SheetUtil.ofRefs( table ).map(
        new EntryKeyGetter(),
        ArrayUtils.canBuildFrom( TypeManifests.parameterized(
          Maybe.class, TypeManifests.of( IndexedCell.class ),
          SheetUtil.wrapArray( (Object[]) new Function[ 0 ] )
        ) )
      );
      // In-place resizing only happens when no tag passes OutsideRowFilter and no header cell
      // passes EmptyRangeFilter; every other case goes on to sheet copying.
      if ( ! anyOutsideRow ) {
        if ( ! SheetUtil.ofRefs( headerCells ).exists(
          new EmptyRangeFilter()
        ) ) {
          final IndexedCell[] cells = (IndexedCell[]) SheetUtil.ofRefs( headerCells ).map(
            new ValueCellExtractor(),
            ArrayUtils.canBuildFrom( TypeManifests.of( IndexedCell.class ) )
          );
          final int[] columns = (int[]) SheetUtil.ofRefs( cells ).map(
            new ColumnIndexExtractor(),
            ArrayUtils.canBuildFrom( Codec.INSTANCE.intType() )
          );
          final int[] rows = (int[]) SheetUtil.ofRefs( cells ).map(
            new RowIndexExtractor(),
            ArrayUtils.canBuildFrom( Codec.INSTANCE.intType() )
          );
          // Bounding box of the tag cells: cells at column 2 row 5 and column 4 row 7 give columns
          // 2..4 and rows 5..7, parsed as columnLetter(2)+5 to columnLetter(4)+7.
          final Quad bounds = new Quad(
            SheetUtil.ofInts( columns ).min( NaturalOrdering.INSTANCE ),
            SheetUtil.ofInts( columns ).max( NaturalOrdering.INSTANCE ),
            SheetUtil.ofInts( rows ).min( NaturalOrdering.INSTANCE ),
            SheetUtil.ofInts( rows ).max( NaturalOrdering.INSTANCE )
          );
          final Quad range = new Quad(
            bounds.first(), bounds.second(), bounds.third(), bounds.fourth()
          );
          final int c1 = Values.unboxInt( range.first() );
          final int c2 = Values.unboxInt( range.second() );
          final int r1 = Values.unboxInt( range.third() );
          final int r2 = Values.unboxInt( range.fourth() );
          final CellRange address = CellRangeUtil.parse(
            parent, columnLetter( c1 ) + r1 + ":" + columnLetter( c2 ) + r2
          );
          // Each occurrence contributes (area, range) pairs for its table or named ranges that
          // UnmatchedFilter accepts against the tag cells.
          final Pair[] impacts = (Pair[]) SheetUtil.ofRefs( table ).flatMap(
            new CellShapeFunction( cells ), ArrayUtils.canBuildFrom( TypeManifests.parameterized(
              Pair.class, Codec.INSTANCE.intType(),
              SheetUtil.wrapArray( (Object[]) new Function[] { TypeManifests.of( CellRange.class ) } )
            ) )
          );
          // the smallest table or named range that covers the tags
          final Maybe f = SheetUtil.ofRefs(
            (Object[]) SheetUtil.ofRefs( impacts ).sortBy(
              new PairFirstIndex(), NaturalOrdering.INSTANCE
            )
          ).headOption();
          // When a covering range exists, a table occurrence whose range matches is preferred over
          // a named range; with neither, an IllegalArgumentException lists the keys.
          if ( f instanceof Present && ( (Pair) ( (Present) f ).value() ) != null ) {
            final Pair m = (Pair) ( (Present) f ).value();
            final CellRange requiredRange = (CellRange) m.second();
            final Maybe u = SheetUtil.ofRefs( table ).find( new SourceTableRangeMatcher( requiredRange ) );
            if ( u instanceof Present ) {
              final CellImage description = (CellImage) ( (Present) u ).value();
              // Keeps the chosen range's columns but narrows the rows to the tags' rows r1..r2.
              final CellRange finalRange  = CellRangeUtil.parse(
                parent,
                requiredRange.startColumn() + r1 + ":" + requiredRange.endColumn() + r2
              );
              applyRowsOrQueue(
                sheetEditor.insertRows(
                  SheetUtil.wrapArray( (Object[]) table ), count, finalRange,
                  description.context().table, Absent.INSTANCE
                ),
                parent, count
              );
              return SheetUtil.ofRefs( table ).nonEmpty();
            }
            else {
              final Maybe unusedTable = SheetUtil.ofRefs( table ).find(
                new NamedRangeFilter( requiredRange )
              );
              if ( unusedTable instanceof Present ) {
                final CellImage description = (CellImage) (
                  (Present) unusedTable
                ).value();
                // The named range is passed as the occurrence's named range entry with the same
                // address, with no table.
                applyRowsOrQueue(
                  sheetEditor.insertRows(
                    SheetUtil.wrapArray( (Object[]) table ), count, requiredRange,
                    Absent.INSTANCE, description.context().namedRanges.find(
                      new SameAddressFilter( requiredRange )
                    )
                  ),
                  parent, count
                );
                return SheetUtil.ofRefs( table ).nonEmpty();
              } else {
                throw new IllegalArgumentException(
                  "Can't find table or named range for " + SheetUtil.ofRefs(
                    keys
                  ).toList()
                );
              }
            }
          }
          else {
            // No covering range: rows are inserted over the tags' own bounding address, with
            // neither table nor named range.
            applyRowsOrQueue(
              sheetEditor.insertRows(
                SheetUtil.wrapArray( (Object[]) table ), count, address,
                Absent.INSTANCE, Absent.INSTANCE
              ),
              parent, count
            );
            return SheetUtil.ofRefs( table ).nonEmpty();
          }
        }
      }
      // copy every sheet between the first and the last sheet holding the tags
      final NodeSet sheets = SheetUtil.ofRefs(
        (Object[]) SheetUtil.ofRefs( table ).map(
          new SheetExtractor(),
          ArrayUtils.canBuildFrom( TypeManifests.of( XmlPart.class ) )
        )
      ).toSet();
      // Positions of the sheets holding tags; their min and max bound the copied block.
      final Traversable indexes = tagIndex.filterKeys( new SheetFilter( sheets ) ).values();
      final Pair bounds = new Pair(
        Values.unboxInt( indexes.min( NaturalOrdering.INSTANCE ) ),
        Values.unboxInt( indexes.max( NaturalOrdering.INSTANCE ) )
      );
      final Pair limits = new Pair(
        Values.unboxInt( bounds.first() ), Values.unboxInt( bounds.second() )
      );
      final int first = limits.firstInt();
      final int last  = limits.secondInt();
      // Takes every tagIndex entry whose position lies in first..last, sorted by position, so tags
      // on positions 1 and 3 also copy the sheet at 2.
      final NodeCursor source = (NodeCursor) ( (NodeList2) ( (Traversable) tagIndex.filter(
        new IntRangeMatcher( first, last )
      ) ).toList().sortBy(
        new PairIndexMapper(), NaturalOrdering.INSTANCE
      ) ).map(
        new ValueUnwrapper(),
        ConstantSet.INSTANCE.canBuildFrom()
      );
      // Requests count - 1 copies of the block; with count 1 this asks for none.
      final NodeCursor copies = (NodeCursor) workbook.readRows( count - 1, (NodeList2) source, new TableIndexLookup( this ) ).flatten( SheetUtil.INSTANCE.conforms() );
      // Registers the copies' parts and tag data the same way the constructor does for the loaded
      // package.
      wireUp(
        (NodeList2) copies.map( new SheetPartSelector(), ConstantSet.INSTANCE.canBuildFrom() ),
        (NodeList2) ( (NodeList2) copies.flatten( new SheetEntryTableRefGetter() ) ).map(
          new PairSecond(), ConstantSet.INSTANCE.canBuildFrom()
        ),
        (NodeList2) copies.flatten( new RecordFieldC() ),
        (NodeList2) copies.flatten( new RecordFieldD() ),
        (NodeList2) copies.flatten( new CopiedPivotTablesGetter() )
      );
    }
    return SheetUtil.ofRefs( table ).nonEmpty();
  }

  private void applyRowsOrQueue( final NodeCursor sink, final XmlPart sheet, final int offset ) {
    // This receives the resize count, not a row offset. With zero it runs RemovedTagDropper for every
    // tag over the resulting nodes; otherwise it applies ElementTagScanner to each node on the
    // sheet.
    if ( offset == 0 ) {
      final NodeCursor x = (NodeCursor) sink.flatten(
        SheetUtil.INSTANCE.conforms()
      );
      tagTable.keys().foreach(
        new RemovedTagDropper( this, x )
      );
    } else {
      (
        (MediaList) sink.to( ConstantSet.INSTANCE.canBuildFrom() )
      ).foreach(
        new ElementTagScanner( this, sheet )
      );
    }
  }

  /**
   * Copies all sheets, ordered by position, count times and wraps each copy in its own ITemplater
   * built by PivotTableRebuilder; count 0 yields an empty array.
   */
  public final ITemplater[] clone( int count ) {
    final NodeCursor sheets = (NodeCursor) ( (NodeList2) tagIndex.toList().sortBy(
      new CountExtractor(), NaturalOrdering.INSTANCE
    ) ).map(
      new ValueUnwrapper(), ConstantSet.INSTANCE.canBuildFrom()
    );
    // Number of sheets in this workbook, passed to every PivotTableRebuilder along with the
    // copies.
    final int last = sheets.length();
    final NodeCursor copies = workbook.readRows( count, (NodeList2) sheets, new TableIndexLookup( this ) );
    final Traversable result = (Traversable) SheetUtil.richInt(
      0
    ).until(
      count
    ).map(
      new PivotTableRebuilder( this, last, copies ),
      ConstantSet.MODULE$.canBuildFrom()
    );
    return (ITemplater[]) result.toArray(
      TypeManifests.of( ITemplater.class )
    );
  }

  /**
   * Order: reset every queued sink, write shared string counts, run CellTextWriter2 over the
   * formulas, and only then write the archive to stream.
   */
  public final void writeTo( OutputStream stream ) {
    Lists.wrap( sheetEditor.queue ).foreach( new ResetSink() );

    final SharedStringTable tables = sharedStrings;
    final Maybe          stringsPart = tables.source;
    // A workbook without a shared string part skips this step; uniqueCount is the number of
    // shared string items, and count is kept separately in tables.count.
    if ( ! stringsPart.isEmpty() ) {
      final Element root = ( (XmlPart) stringsPart.get() ).root();
      root.setAttribute( "count", String.valueOf( tables.count ) );
      root.setAttribute( "uniqueCount", String.valueOf( tables.elements.size() ) );
    }
    final WorkbookReader editor = workbook;
    final WorkbookView relations = editor.relations;
    relations.getFormulas().foreach( new CellTextWriter2( relations ) );
    editor.archive.writeTo( stream );
  }

  private static String columnLetter( int i ) {
    return CellRangeUtil.columnName( i );
  }

  /**
   * tagTable and tagIndex are created before wireUp because SheetIndexRecorder and SheetTagScanner receive
   * this and use them.
   */
  public SheetTemplater(
      final WorkbookReader workbook, final SharedStringTable sharedStrings,
      final CalcChain relationships, NodeList2 shared, NodeList2 tables,
      NodeList2 charts, NodeList2 cacheDefinitions, NodeList2 pivotTables ) {
    super();
    this.workbook       = workbook;
    this.sharedStrings  = sharedStrings;
    this.relationships  = relationships;
    this.tagTable       = new Buffer( (byte) 0 );
    this.pendingActions = new LinkedList();
    this.mediaCache     = new MergeCellEditor();
    this.sheetEditor    = new TableEditor(
      workbook.archive, workbook.relations, mediaCache, relationships
    );
    // Starts empty; wireUp below runs the scanners that receive this.
    this.tagIndex       = (Buffer) BufferFactory.MODULE$.apply(
      (FormulaSource) EmptyFormulaSource.INSTANCE
    );
    wireUp( shared, tables, charts, cacheDefinitions, pivotTables );
  }

  /**
   * Loads the shared string table and calc chain through content-type loaders, and passes
   * workbook.workbook as the shared parts together with the table, chart, pivot cache definition
   * and pivot table parts.
   */
  private SheetTemplater( final WorkbookReader workbook ) {
    this( workbook,
      new SharedStringTable(
        new SharedStringSource( workbook )
      ),
      new CalcChain(
        new StyleSource( workbook )
      ),
      (NodeList2) workbook.workbook,
      workbook.parts( DocumentParts.INSTANCE.tableType() ),
      workbook.parts( DocumentParts.INSTANCE.chartType() ),
      workbook.parts( DocumentParts.INSTANCE.pivotCacheDefinitionType() ),
      workbook.parts( DocumentParts.INSTANCE.pivotTableType() )
    );
  }

  /**
   * Reads the package from input and registers all of its parts.
   */
  public SheetTemplater( final InputStream input ) {
    this( new WorkbookReader( input ) );
  }

  // rethrows checked exceptions (such as SQLException) without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T {
    throw (T) thrown;
  }

}
