package hr.fenroria.docx.parts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds the sequences of candidate ranges (FormulaSource) that resize weighs: apply wraps the
 * given items, canBuildFrom makes map build a plain sequence.
 */
public final class FormulaSourceHelper {
    public static final FormulaSourceHelper INSTANCE = new FormulaSourceHelper();

    private FormulaSourceHelper() {
    }

    /** A sequence of the items of an array, a sequence or any other Iterable; one item otherwise. */
    public final SequenceBase apply(Object items) {
        List<Object> list = new ArrayList<Object>();
        if (items instanceof Object[]) {
            list.addAll(Arrays.asList((Object[]) items));
        } else if (items instanceof Iterable) {
            for (Object o : (Iterable<?>) items) {
                list.add(o);
            }
        } else if (items != null) {
            list.add(items);
        }
        return new SequenceBase(list);
    }

    public final SequenceBase canBuildFrom() {
        return NodeCursorFactory.MODULE$.canBuildFrom();
    }
}
