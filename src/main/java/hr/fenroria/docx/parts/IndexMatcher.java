/*
 * A predicate that accepts a CloneData whose index equals the one given at construction.
 * CloneRegistrar filters its cursor with it.
 */
package hr.fenroria.docx.parts;

public final class IndexMatcher extends AbstractFunction implements Function {
    private int index;

    public final Object apply(Object value) {
        CloneData cloneData = (CloneData) value;
        return cloneData.index == this.index;
    }

    public IndexMatcher(int index) {
        super();
        this.index = index;
    }
}
