/*
 * Maps a Pair to its second component as a DocumentPart, such as the index and part pair that
 * TableWriter.addTable returns. A null pair throws MatchFailure.
 */
package hr.fenroria.docx.parts;

public final class PairSecond extends AbstractFunction implements Function {
    @Override
    public final DocumentPart apply(Object x) {
        Pair<Integer, DocumentPart> pair = (Pair<Integer, DocumentPart>)x;
        if (pair != null) {
            return ((Pair<Integer, DocumentPart>)pair).getSecond();
        } else {
            throw new MatchFailure(pair);
        }
    }

}
