/*
 * Reports a table that cannot be found. Both fail and get throw IllegalArgumentException naming
 * the table, so neither returns normally.
 */
package hr.fenroria.docx.parts;

public final class MissingTableError extends ThrowableBase implements Function {
    private String tableName;

    public final Nothing fail() {
        throw new IllegalArgumentException(new TextBuilder().append("Can't find table ").append(this.tableName).toString());
    }

    public final Object get() {
        return fail();
    }

    public MissingTableError(String tableName) {
        this.tableName = tableName;
    }
}
