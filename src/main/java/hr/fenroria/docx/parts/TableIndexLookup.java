package hr.fenroria.docx.parts;

/**
 * The journal handed to sheet copying: maps the name of a table that a pivot cache reads to the
 * position of that table among the templater's tables, which is where its copy sits among the
 * tables recorded for the copied sheets. Throws "Can't find table ..." for an unknown name.
 */
public final class TableIndexLookup extends AbstractFunction implements Resolver {
    private final SheetTemplater templater;

    public final Object apply(Object name) {
        return Integer.valueOf(templater.getSheetEditor().indexOfTable((String) name));
    }

    public TableIndexLookup(SheetTemplater templater) {
        super();
        if (templater == null) {
            throw new NullPointerException();
        }
        this.templater = templater;
    }
}
