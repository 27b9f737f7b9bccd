package hr.fenroria.docx.parts;

/** Builder marker for sequences of pairs (zip/withIndices results): they build a sequence. */
public final class PairBuilderFactory {
    public PairBuilderFactory() {
    }
}
