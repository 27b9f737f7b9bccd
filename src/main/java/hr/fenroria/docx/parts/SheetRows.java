/*
 * Static helpers that find and edit spreadsheet XML rows and cells by their r reference
 * attributes. locateRow walks sibling rows toward a row number, and findCell, getOrInsertCell,
 * findRow and rowAt build on it to find or create rows. findFirstCellFrom, findOrCreateCell and
 * copyRowCells work on cells inside a row; copyRowCells clones a column range of one row into
 * another with renumbered references. Rows and cells are expected in ascending order, because the
 * walking searches stop at the first element past the target.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class SheetRows {
    public static SheetRows instance;

    static {
        // The private constructor stores itself in instance. MODULE$ is initialized textually
        // after this block, so it gets the same object; placed above the block, it would stay
        // null.
        new SheetRows();
    }

    // Walks the sibling rows towards the wanted row number; also returns the last row passed on the way.
    private static RowSearch locateRow(Element row, int ordinal) {
        int rowNum = SheetUtil.parseRef(row.getAttribute("r")).index();
        // The direction is fixed once: forward when the start row is below the target, backward
        // otherwise.
        boolean next = rowNum < ordinal;
        Element currentRow = row;
        while (next && rowNum < ordinal || !next && rowNum > ordinal) {
            // row trails one step behind currentRow, so after the loop it holds the last row
            // visited before the match or overshoot.
            row = currentRow;
            Node nextRow = next ? currentRow.getNextSibling() : currentRow.getPreviousSibling();
            if (nextRow instanceof Element) {
                Element elem = (Element) nextRow;
                currentRow = elem;
                rowNum = SheetUtil.parseRef(currentRow.getAttribute("r")).index();
            }
            else {
                // A missing or non-element sibling forces rowNum just past ordinal, so the loop
                // ends with no match.
                if (next) rowNum = ordinal + 1;
                else rowNum = ordinal - 1;
            }
        }
        // Example: siblings numbered 2, 3, 5, starting at 2 for ordinal 4. The walk passes 3,
        // reaches 5 and overshoots, returning absent with row 3 as the last row passed.
        if (rowNum == ordinal)
            return new RowSearch(new Present(currentRow), row);
        else
            return new RowSearch(Absent.instance, row);
    }


    public static Maybe findCell(Element row, int ordinal) {
        // Keeps only the match from locateRow and discards the trailing row.
        return locateRow(row, ordinal).getTable();
    }

    public static Element getOrInsertCell(Element parent, int currentRowNumber) {
        RowSearch rs = locateRow(parent, currentRowNumber);
        Maybe maybe = rs.getTable();
        boolean cond = maybe instanceof Present;
        if (cond)
            return (Element) ((Present) maybe).value();
        // No row has that number, so the new row goes next to the last row passed. Example:
        // siblings 2, 3, 5, starting at 2 for row 4; the last row passed is 3, so 2 <= 3 and the
        // new row lands after 3.
        String parentRowRef = parent.getAttribute("r");
        int parentRowNum = new XmlTemplateParser(parentRowRef).index();
        String currentRowRef = rs.getElement().getAttribute("r");
        int currentRowNum = new XmlTemplateParser(currentRowRef).index();
        Element newRow = parent.getOwnerDocument().createElement(ElementNames.instance.rowName());
        if (parentRowNum <= currentRowNum)
            new XmlNodeWrapper(rs.getElement()).insertSiblingAfter(newRow);
        else
            parent.getParentNode().insertBefore(newRow, rs.getElement());
        // copy all attributes of the source row onto the new row
        IntRange attrRange = RangeFactory.range(new IntWrapper(0).value(), parent.getAttributes().getLength());
        // A start row with no attributes skips the copy loop.
        if (attrRange.length() > 0) {
            int lastAttr = attrRange.last();
            int attrNum = attrRange.start();
            while (true) {
                Node node = parent.getAttributes().item(attrNum);
                newRow.setAttribute(node.getNodeName(), node.getNodeValue());
                if (attrNum == lastAttr) {
                    break;
                }
                attrNum += attrRange.step();
            }
        }
        // r is set after the copy, so the new row carries currentRowNumber rather than the start
        // row's number.
        newRow.setAttribute("r", Integer.valueOf(currentRowNumber).toString());
        return newRow;
    }


    public static Maybe findFirstCellFrom(Element element, int column) {
        // Begins at the first cell child; a row with no cells yields absent.
        Maybe result = OoxmlUtil.wrapNode((Node) element).namedChildren(ElementNames.instance.cellName());
        boolean cond = result instanceof Present;
        if (cond) {
            Element c = (Element) ((Present) result).value();
            result = new Present(c);

            boolean iterating = true;
            // stops at the first cell whose index is not below the given one
            while (result.isPresent() && iterating) {
                if (result instanceof Present) {
                    Element testCell = (Element) ((Present) result).value();
                    // A cell whose r does not parse ends the search with IllegalArgumentException.
                    Maybe maybe = CellRangeUtil.parseCell(testCell.getAttribute("r"));
                    if (maybe instanceof Present) {
                        IndexedCell cc = (IndexedCell) ((Present) maybe).value();
                        if (cc.column() >= column) {
                            iterating = false;
                        } else {
                            // When no next element exists, the loop ends and absent is returned.
                            // Example: cells in columns 1, 2 and 4, asked for column 3, return the
                            // column-4 cell.
                            result = OoxmlUtil.wrapNode((Node) testCell).nextElement();
                        }
                    } else {
                        throw new IllegalArgumentException("Can't lookup cell");
                    }
                }
            }
        }
        else
            result = Absent.instance;
        return result;
    }


    public static Maybe findOrCreateCell(Element row, String columnName, int rowIndex, boolean createIfMissing) {
        // The reference joins the column name and row number, so column C and row 7 give C7.
        String columnNameRef = new TextBuilder().append(columnName).append(Integer.valueOf(rowIndex)).toString();

        ElementStream existing = OoxmlUtil.wrapNode((Node) row).childrenNamed(ElementNames.instance.cellName());
        Maybe result = existing.find(new RefAttributeMatcher(columnNameRef));

        // Without createIfMissing, a missing cell yields absent and the row is left untouched.
        if (result.isAbsent() && createIfMissing) {
            Element newCell = row.getOwnerDocument().createElement(ElementNames.instance.cellName());
            newCell.setAttribute("r", columnNameRef);

            // keep the row's cells in column order
            int startCol = CellRangeUtil.columnIndex(columnName);
            // The new cell goes before the first existing cell that ColumnAfterFilter accepts, or
            // at the end of the row when none is accepted.
            Maybe first = existing.find(new ColumnAfterFilter(columnName, startCol));
            if (first instanceof Present)
                row.insertBefore(newCell, (Node) ((Present) first).value());
            else
                row.appendChild(newCell);

            result = new Present(newCell);
        }
        return result;
    }

    public static NodeCursor copyRowCells(final CellRange cellRange, final Element e,
                                          Element prevRow, final int r) {
        // Clones each cell of e from the range's start column through its end column into prevRow,
        // renumbered to row r, and returns each clone followed by its child elements. Example:
        // range B to C, r 9, source cells A5, B5, C5, D5 give B9 and C9, and D5 ends the walk.
        ListBuilder buff = new ListBuilder();
        Maybe search = findFirstCellFrom(e, cellRange.getStartColumnIndex());
        Element prl = null;
        final int ei = cellRange.getEndColumnIndex();
        boolean iterating = true;
        while (search.isPresent() && iterating) {
            if (search instanceof Present) {
                final Element c = (Element) ((Present) search).value();

                Maybe maybe = CellRangeUtil.parseCell(c.getAttribute("r"));
                if (maybe.isAbsent())
                    throw new IllegalArgumentException("Unknown cell");
                IndexedCell cell = (IndexedCell) maybe.get();
                int i = cell.column();
                if (i > ei)
                    iterating = false;
                else {
                    // prl is the previous clone. Starting the insertion search there skips target
                    // cells already passed, since source columns only increase.
                    Maybe prlMaybe = prl == null ? Absent.instance : new Present(prl);
                    String cellRef = new TextBuilder().append(CellRangeUtil.columnName(i)).append(Integer.valueOf(r)).toString();
                    Node prlNode = c;
                    int prlNodeNum = i;
                    // A deep clone keeps the cell's children and stays in the same document.
                    Element prlNew = OoxmlUtil.wrapNode(prlNode.cloneNode(true)).asElement();

                    prlNew.setAttribute("r", cellRef);

                    Maybe copyPreviousIn;
                    if (prlMaybe.isPresent()) {
                        copyPreviousIn = prlMaybe;
                    } else {
                        copyPreviousIn = OoxmlUtil.wrapNode((Node) prevRow).namedChildren(ElementNames.instance.cellName());
                    }
                    Maybe oPrev = copyPreviousIn;
                    boolean oldIterating = false;
                    // Walks the target row until a cell lies right of column i; the clone goes
                    // before that cell, keeping column order, or is appended when there is none.
                    while (oPrev.isPresent() && !oldIterating) {
                        if (oPrev instanceof Present) {
                            Element old = (Element) ((Present) oPrev).value();
                            Maybe om = CellRangeUtil.parseCell(old.getAttribute("r"));
                            if (om instanceof Present) {
                                if (((IndexedCell) ((Present) om).value()).column() > prlNodeNum)
                                    oldIterating = true;
                                else
                                    oPrev = OoxmlUtil.wrapNode((Node) old).nextElement();
                            } else
                                throw new IllegalArgumentException(new TextBuilder().append("Can't lookup cell ").append(cellRef).toString());
                        }
                    }
                    boolean cond = oPrev instanceof Present;
                    if (cond)
                        prevRow.insertBefore(prlNew, (Node) ((Present) oPrev).value());
                    else
                        prevRow.appendChild(prlNew);

                    prl = prlNew;
                    buff.add(prl);
                    buff.addAll(new XmlNodeWrapper(prl).childElementsList());
                    // Moves on to the next source cell; the loop also ends when the source row
                    // runs out.
                    search = new XmlNodeWrapper(c).nextElement();
                }
            }
        }
        return buff.build();
    }


    public static NodeCursor collectCells(CellRange range, NodeList2 list) {
        ListBuilder buff = new ListBuilder();
        // Each list element is passed to a CellRemover bound to range and buff, and whatever it
        // adds to buff is returned.
        list.forEach(new CellRemover(range, buff));
        return buff.build();
    }

    private SheetRows() {
        instance = this;
    }

    /**
     * Removes the cells of range's columns from each present row of rowOptions (absent rows are
     * skipped) and returns the removed nodes, as collectCells does.
     */
    public static NodeCursor removeRows(CellRange range, NodeList2 rowOptions) {
        // Present entries are unwrapped into a plain list, so collectCells receives rows rather
        // than Maybe wrappers.
        java.util.List<Object> rows = new java.util.ArrayList<Object>();
        for (Object o : rowOptions) {
            if (o instanceof Present) {
                rows.add(((Present) o).value());
            }
        }
        return collectCells(range, new SequenceBase(rows));
    }

    public static final SheetRows MODULE$ = instance;

    /** The sibling row numbered ordinal, or absent; the search starts from the given row. */
    public static Maybe findRow(Element row, int ordinal) {
        return findCell(row, ordinal);
    }

    /** The sibling row numbered ordinal, created when it does not exist yet. */
    public static Element rowAt(Element row, int ordinal) {
        return getOrInsertCell(row, ordinal);
    }
}
