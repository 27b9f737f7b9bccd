package hr.fenroria.docx.parts;

import java.util.Comparator;

/**
 * Orders optional row numbers (the keys RowOptionOrder gives): absent ones first, then the
 * present ones by number.
 */
public final class RowOrdering implements Comparator<Object> {

    public final int compare(Object a, Object b) {
        Maybe x = (Maybe) a;
        Maybe y = (Maybe) b;
        if (x.isEmpty()) {
            return y.isEmpty() ? 0 : -1;
        }
        if (y.isEmpty()) {
            return 1;
        }
        return SequenceBase.compareKeys(x.get(), y.get());
    }
}
