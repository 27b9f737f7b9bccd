/*
 * Takes a (key, tag) pair's tag out of the owner's list for key and drops the key once its list is
 * empty, so tags() stops reporting the name. A null pair throws MatchFailure.
 */
package hr.fenroria.docx.parts;

import java.util.LinkedList;

public final class TagRemover
        extends AbstractFunction
        implements Function {

    private DocumentTemplater owner;

    public final Object apply(Object item) {
        Pair pair;
        if ((pair = (Pair) item) != null) {
            String key = (String) pair.first();
            LinkedList tags = (LinkedList) owner.getTagMap().apply(key);
            // Removal is by equality with the tag in the pair.
            ListOps.wrap(tags).remove(pair.second());
            if (tags.isEmpty()) {
                return owner.getTagMap().remove(key);
            }
            return NoValue.INSTANCE;
        }
        throw new MatchFailure(pair);
    }

    public TagRemover(DocumentTemplater owner) {
        if (owner == null) {
            throw new NullPointerException();
        }
        this.owner = owner;
    }
}
