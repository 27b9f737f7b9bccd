/*
 * Given a tag name, returns how many occurrences the owner's map already lists under it; reindex
 * hands it to Tagger.scan.
 */
package hr.fenroria.docx.parts;

import java.util.LinkedList;

public final class TagCounter
        extends AbstractFunction
        implements Function {

    private DocumentTemplater owner;

    public final Object apply(Object tag) {
        return Integer.valueOf(((LinkedList) owner.getTagMap().apply((String) tag)).size());
    }

    public TagCounter(DocumentTemplater owner) {
        if (owner == null) {
            throw new NullPointerException();
        }
        this.owner = owner;
    }
}
