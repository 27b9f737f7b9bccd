package hr.fenroria.docx.parts;

/**
 * Builds a workbook's formula set from the defined names found. Every builder is a
 * {@link SequenceBase}.
 */
public interface FormulaSetBuilder extends Traversal {
    /** A new formula set holding the items of source, in order. */
    default FormulaSet build(Traversal source) {
        return new SequenceBase(source.asList());
    }
}
