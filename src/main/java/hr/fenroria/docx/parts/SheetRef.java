package hr.fenroria.docx.parts;

/**
 * A name that may carry a sheet in front of it: "Sheet1!Table1" or "'My sheet'!A1" gives the sheet
 * (unquoted) and the name after the '!'; a plain "Table1" has no sheet.
 */
public final class SheetRef {
    /** The sheet name, when the text had one. */
    public final Maybe sheet;
    /** The text after the sheet separator (or the whole text). */
    public final String name;

    public SheetRef(Maybe sheet, String name) {
        this.sheet = sheet;
        this.name = name;
    }

    public static SheetRef parse(String text) {
        int bang = text.lastIndexOf('!');
        if (bang < 0) {
            return new SheetRef(Absent.MODULE$, text);
        }
        String sheet = text.substring(0, bang);
        if (sheet.length() >= 2 && sheet.startsWith("'") && sheet.endsWith("'")) {
            sheet = sheet.substring(1, sheet.length() - 1).replace("''", "'");
        }
        return new SheetRef(new Present(sheet), text.substring(bang + 1));
    }

    @Override
    public String toString() {
        return sheet.isEmpty() ? name : sheet.get() + "!" + name;
    }
}
