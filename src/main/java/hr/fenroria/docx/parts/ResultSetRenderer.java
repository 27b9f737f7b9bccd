/*
 * Renders a JDBC ResultSet into a templater under a tag name. It collects the tags that begin with
 * the name and keeps the result columns that some tag refers to. It then reads rows in batches of
 * up to 1000 and renders each cell through RowRenderer and CellRenderer. If no matching tag
 * carries table or fixed metadata, the templater is resized for every batch; otherwise the matched
 * tags are cleaned once after all rows. A value that is not a ResultSet returns false without
 * touching the templater.
 */
package hr.fenroria.docx.parts;

import hr.fenroria.templater.ITemplater;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;

public final class ResultSetRenderer implements ValueFilter {

    @Override
    public boolean evaluate(String name, ITemplater context, Object value) {
        try {
            boolean result;

            if (value instanceof ResultSet) {
                ResultSet set = (ResultSet) value;
                ResultSetMetaData metaData = set.getMetaData();
                // Only tags starting with the raw name matter. For example, the name "r." keeps
                // "r.id" and drops "s.id".
                String[] tags = (String[]) new ArrayOps((Object[]) context.tags()).filter(new StartsWithPredicate(name));

                ColumnList columns;
                // Columns 1 to getColumnCount become (index, name) pairs. A column is kept if some
                // tag starts with the name plus its column name, and then only the names remain.
                // If no column is kept, nothing is rendered and the method returns false.
                if ((columns = (ColumnList) ((Traversal) new IndexSeq(1).to(metaData.getColumnCount()).
                        map(new ColumnInfoMapper(metaData), ConstantSet.MODULE$.builderFactory())).
                        filter(new ColumnMatcher(name, tags)).
                        map(new ColumnNameExtractor(), ConstantSet.MODULE$.builderFactory())).nonEmpty()) {
                    // Keeps the tags that start with any prefixed column name. For example, with
                    // columns id and total under "r.", "r.id" is kept and "r.other" is dropped.
                    String[] columnTags = (String[]) new ArrayOps((Object[]) tags).filter(new TagStartsWithFilter(
                            (String[]) ((ConvertibleSeq) columns.map(new PrefixedNameMapper(name), ConstantSet.MODULE$.builderFactory())).
                                    toArray(ClassTags.classTag(String.class))
                    ));
                    TagSet data = SheetUtil.toOps(columnTags).toSegments();
                    // True when any segment has table or fixed metadata in the templater. It turns
                    // off the per-batch resizing and turns on the final cleanup.
                    boolean table = data.exists(new MetadataLookup(context, "table")) || data.exists(new MetadataLookup(context, "fixed"));
                    // One 1000-row buffer is reused across batches. Count starts at 1000 only so
                    // that the outer loop runs at least once.
                    Object[][] cells = new Object[1000][];
                    int count = 1000;
                    // rows are read and rendered in batches of 1000
                    while (count == 1000) {
                        // Each pass reads at most 1000 rows. Count ends below 1000 only when the
                        // set is exhausted, which ends the outer loop. With exactly 1000 rows, a
                        // second pass reads zero rows.
                        for (count = 0; count < 1000 && set.next(); count++) {
                            Object[] row = new Object[columns.length()];
                            Range range = RangeFactory.range((new IndexSeq(0)).indices(), row.length);
                            if (range.length() > 0) {
                                int last = range.last();
                                int i = range.first();
                                while (true) {
                                    // Cells are read by column name, in the order of columns.
                                    row[i] = set.getObject((String) columns.get(i));
                                    if (i == last) {
                                        break;
                                    }
                                    i += range.step();
                                }
                            }
                            cells[count] = row;
                        }
                        if (!table) {
                            // A short batch resizes to its exact count and a full batch asks for
                            // 1001. For example, 250 rows give 250, and 1000 rows give 1001.
                            context.resize(columnTags, (count < 1000) ? count : 1001);
                        }
                        {
                            Range range = RangeFactory.range((new IndexSeq(0)).indices(), count);
                            // Only the first count buffer slots are rendered; later slots still
                            // hold rows from an earlier batch. Each row's values are paired with
                            // the column names and sent to CellRenderer.
                            RowRenderer rowRenderer = new RowRenderer(this, name, context, columns, data, cells);
                            if (range.length() > 0) {
                                int last = range.last();
                                int i = range.first();
                                while (true) {
                                    ((SequenceLike) columns.select(SheetUtil.toSeq(cells[i]),
                                            ConstantSet.MODULE$.builderFactory())).
                                            forEach(new CellRenderer(rowRenderer));
                                    if (i == last) {
                                        break;
                                    }
                                    i += range.step();
                                }
                            }
                        }
                    }
                    // After the last batch, table mode cleans every matched tag through
                    // TemplateCleaner. In the other mode, a final count of 0 (for example from 0
                    // or 2000 rows) resizes the tags to 0 again.
                    if (table) {
                        (new ArrayOps(columnTags)).forEach(new TemplateCleaner(context));
                    } else if (count == 0) {
                        context.resize(columnTags, 0);
                    }
                }

                // True whenever some column matched a tag, even if the set had no rows.
                result = columns.nonEmpty();
            } else {
                result = false;
            }

            return result;
        } catch (Throwable e) {
            // A checked SQLException from the JDBC calls escapes unchanged through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    /**
     * The resolver that CellRenderer reaches through RowRenderer.renderer to resolve each cell.
     */
    public final ReflectiveResolver context;

    public ResultSetRenderer(ReflectiveResolver context) {
        this.context = context;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
