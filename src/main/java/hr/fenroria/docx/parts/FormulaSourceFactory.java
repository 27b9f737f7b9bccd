package hr.fenroria.docx.parts;

/**
 * Static helper object for sequences of defined names (FormulaSource): its canBuildFrom makes
 * map build a plain sequence, as NodeCursorFactory's does.
 */
public final class FormulaSourceFactory {
    public static final FormulaSourceFactory MODULE$ = new FormulaSourceFactory();

    public final SequenceBase canBuildFrom() {
        return NodeCursorFactory.MODULE$.canBuildFrom();
    }

    private FormulaSourceFactory() {
    }
}
