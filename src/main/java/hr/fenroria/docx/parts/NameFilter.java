package hr.fenroria.docx.parts;

public final class NameFilter extends AbstractFunction implements Function {
    private String name;

    /**
     * True when the definition's tableName equals name, with null on both sides also counting as a
     * match.
     */
    public final Object apply(Object a) {
        TableDef def = (TableDef)a;
        NameFilter self = this;
        String s = def.tableName;
        String expected = self.name;
        return s == null ? expected == null : s.equals(expected);
    }

    public NameFilter(String name) {
        this.name = name;
    }

    /** The empty optional value under the name TableEditor uses for "no table" and "no headers". */
    public static final Maybe MODULE$ = Absent.MODULE$;
}
