package hr.fenroria.docx.parts;

/**
 * True for a header cell position that is missing (an Absent Maybe); resize then copies sheets
 * instead of resizing rows in place.
 */
public final class NodeGetter extends AbstractFunction implements Function {

    public final Object apply(Object input) {
        final Maybe cell = (Maybe) input;
        return Boolean.valueOf(cell == null || cell.isEmpty());
    }

    public NodeGetter() {
        super();
    }
}
