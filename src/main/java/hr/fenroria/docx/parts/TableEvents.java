package hr.fenroria.docx.parts;

import java.util.List;

/**
 * Gives the notifier over an editor's list of tables.
 */
public final class TableEvents {
    public static Notifier of(List tables) {
        return new Notifier(tables);
    }
}
