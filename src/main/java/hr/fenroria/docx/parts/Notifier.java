package hr.fenroria.docx.parts;

import java.util.List;

/**
 * Keeps an editor's list of tables in step with the tables added and removed.
 */
public final class Notifier {
    private final List tables;

    public Notifier(List tables) {
        this.tables = tables;
    }

    /** Adds a new table to the list and returns it. */
    public final TableDef record(TableDef table) {
        tables.add(table);
        return table;
    }

    /** Drops a removed table from the list. */
    public final boolean fireRemoved(TableDef table) {
        return tables.remove(table);
    }
}
