package hr.fenroria.docx.parts;

/**
 * Builds the sequences of candidate ranges (FormulaSource) that resize weighs: apply wraps the
 * given items, canBuildFrom makes map build a plain sequence.
 */
public final class FormulaSourceHelper {
    public static final FormulaSourceHelper INSTANCE = new FormulaSourceHelper();

    private FormulaSourceHelper() {
    }

    /** The items of a sequence (or array) as a plain sequence. */
    public final SequenceBase apply(Object items) {
        return ConstantSet.of(items);
    }

    public final SequenceBase canBuildFrom() {
        return ConstantSet.MODULE$;
    }
}
