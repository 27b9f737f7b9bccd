package hr.fenroria.docx.parts;

/**
 * Parses and formats cell references: column letters ("A" is 1, "AA" is 27), cells ("B7",
 * "$B$7") and ranges ("A1:C4", "Sheet1!$A$1:$C$4", "'My sheet'!A1"). A sheet name in front of a
 * reference is skipped; the range is bound to the part the caller gives.
 */
public final class CellRangeUtil {
    public static final CellRangeUtil MODULE$ = new CellRangeUtil();
    public static final CellRangeUtil INSTANCE = MODULE$;

    /** The last column (XFD) and row of a worksheet, used for whole-row and whole-column refs. */
    private static final int MAX_COLUMN = 16384;
    private static final int MAX_ROW = 1048576;

    private CellRangeUtil() {
    }

    /** The letters of a column: 1 gives "A", 26 "Z", 27 "AA". */
    public static String columnName(int column) {
        if (column < 1) {
            throw new IllegalArgumentException("Invalid column index " + column);
        }
        StringBuilder letters = new StringBuilder();
        int n = column;
        while (n > 0) {
            int rest = (n - 1) % 26;
            letters.insert(0, (char) ('A' + rest));
            n = (n - 1) / 26;
        }
        return letters.toString();
    }

    /** The column of the letters: "A" gives 1, "AA" 27 (case and '$' are ignored). */
    public static int columnIndex(String letters) {
        String text = letters.replace("$", "").trim().toUpperCase();
        if (text.isEmpty()) {
            throw new IllegalArgumentException("Invalid column " + letters);
        }
        int column = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 'A' || c > 'Z') {
                throw new IllegalArgumentException("Invalid column " + letters);
            }
            column = column * 26 + (c - 'A' + 1);
        }
        return column;
    }

    /** The reference without its sheet name ("Sheet1!$A$1" gives "$A$1"). */
    static String stripSheet(String ref) {
        String text = ref.trim();
        int bang = text.lastIndexOf('!');
        return bang >= 0 ? text.substring(bang + 1) : text;
    }

    /** Column and row of "B7", "$B$7" or "Sheet1!B7"; Absent when the text is no cell reference. */
    public static Maybe parseCell(String ref) {
        if (ref == null) {
            return Absent.MODULE$;
        }
        int[] cell = parseCellParts(stripSheet(ref));
        if (cell == null || cell[0] == 0 || cell[1] == 0) {
            return Absent.MODULE$;
        }
        return new Present(new IndexedCell(cell[0], cell[1]));
    }

    /**
     * Splits "$B$7" into {column, row}; a missing column or row is 0 ("B" or "7"). Null when the
     * text is neither.
     */
    static int[] parseCellParts(String text) {
        int i = 0;
        int n = text.length();
        if (i < n && text.charAt(i) == '$') {
            i++;
        }
        int letters = i;
        while (i < n && Character.isLetter(text.charAt(i))) {
            i++;
        }
        String column = text.substring(letters, i);
        if (i < n && text.charAt(i) == '$') {
            i++;
        }
        int digits = i;
        while (i < n && Character.isDigit(text.charAt(i))) {
            i++;
        }
        String row = text.substring(digits, i);
        if (i != n || (column.isEmpty() && row.isEmpty()) || column.length() > 3 || row.length() > 7) {
            return null;
        }
        for (int k = 0; k < column.length(); k++) {
            char c = Character.toUpperCase(column.charAt(k));
            if (c < 'A' || c > 'Z') {
                return null;
            }
        }
        int c = column.isEmpty() ? 0 : columnIndex(column);
        int r = row.isEmpty() ? 0 : Integer.parseInt(row);
        if (c > MAX_COLUMN || r > MAX_ROW || (!row.isEmpty() && r == 0)) {
            return null;
        }
        return new int[]{c, r};
    }

    /** The range of the reference on part; Absent when the text is no single range. */
    public static Maybe tryParseRange(DocumentPart part, String ref) {
        if (ref == null) {
            return Absent.MODULE$;
        }
        String text = stripSheet(ref);
        int colon = text.indexOf(':');
        int[] start = parseCellParts(colon >= 0 ? text.substring(0, colon) : text);
        int[] end = colon >= 0 ? parseCellParts(text.substring(colon + 1)) : start;
        if (start == null || end == null) {
            return Absent.MODULE$;
        }
        if (colon < 0 && (start[0] == 0 || start[1] == 0)) {
            return Absent.MODULE$;
        }
        // "$A:$C" spans every row, "$1:$3" every column
        boolean wholeColumns = start[1] == 0 && end[1] == 0 && start[0] > 0 && end[0] > 0;
        boolean wholeRows = start[0] == 0 && end[0] == 0 && start[1] > 0 && end[1] > 0;
        if (wholeColumns) {
            return new Present(new CellRange(part, start[0], 1, end[0], MAX_ROW));
        }
        if (wholeRows) {
            return new Present(new CellRange(part, 1, start[1], MAX_COLUMN, end[1]));
        }
        if (start[0] == 0 || start[1] == 0 || end[0] == 0 || end[1] == 0) {
            return Absent.MODULE$;
        }
        return new Present(new CellRange(part, start[0], start[1], end[0], end[1]));
    }

    /** The range of "A1:C4", "B7" or "Sheet1!$A$1:$C$4" on part; throws for any other text. */
    public static CellRange parseRange(DocumentPart part, String ref) {
        Maybe range = tryParseRange(part, ref);
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Invalid cell range " + ref);
        }
        return (CellRange) range.get();
    }

    /** The range that a defined name's text ("Sheet1!$A$1:$C$4") refers to, on part. */
    public static CellRange parseRangeText(DocumentPart part, String text) {
        return parseRange(part, text);
    }

    /** The range of ref on a sheet part (a DocumentPart; anything else gives a range without sheet). */
    public static CellRange parse(Object part, String ref) {
        return parseRange(part instanceof DocumentPart ? (DocumentPart) part : null, ref);
    }

    /** The smallest range that covers every range of the sequence; throws when it is empty. */
    public static CellRange bounds(Traversal ranges) {
        CellRange result = null;
        for (Object o : ranges) {
            CellRange r = (CellRange) o;
            if (result == null) {
                result = new CellRange(r.getSheet(), r.getStartColumn(), r.getStartRow(), r.getEndColumn(), r.getEndRow());
            } else {
                result = new CellRange(result.getSheet(),
                        Math.min(result.getStartColumn(), r.getStartColumn()), Math.min(result.getStartRow(), r.getStartRow()),
                        Math.max(result.getEndColumn(), r.getEndColumn()), Math.max(result.getEndRow(), r.getEndRow()));
            }
        }
        if (result == null) {
            throw new IllegalArgumentException("No ranges to bound");
        }
        return result;
    }

    /** The block covering the ranges (see bounds), or Absent when there are none. */
    public static Maybe of(Traversal ranges) {
        return ranges.iterator().hasNext() ? new Present(bounds(ranges)) : Absent.MODULE$;
    }

    /** A key joining the sheet part's name and the reference text. */
    public static String rangeKey(DocumentPart sheet, String ref) {
        return (sheet == null ? "" : sheet.getName()) + "!" + ref;
    }
}
