package hr.fenroria.docx.parts;

/**
 * The empty formula source: a sequence with no items, from which empty tables are built.
 */
public final class EmptyFormulaSource {
    public static final FormulaSource INSTANCE = new SequenceBase(java.util.Collections.emptyList());
}
