/*
 * Removes one filler from the list cached under a key. When that list becomes empty, it drops the
 * key from the templater's cache.
 */
package hr.fenroria.docx.parts;

import java.util.LinkedList;

public final class CachedFillerRemover extends AbstractFunction implements Function {
    private XmlTemplater context;

    public final Object apply(Object value) {
        // The pair holds the filler first and the cache key second. The cached list is changed in
        // place.
        Pair pair = (Pair) value;
        if (pair != null) {
            String key = (String) pair.second();
            LinkedList fillers = (LinkedList) this.context.getCache().apply(key);
            ListOps.wrap(fillers).remove(pair.first());
            // Once the last filler is gone, the whole cache entry is removed and the result of
            // that removal is returned instead of UNIT.
            if (fillers.isEmpty()) {
                return this.context.getCache().remove(key);
            } else {
                return BoxedUnit.UNIT;
            }
        } else {
            // A null pair has no fields to read, so it fails with MatchFailure.
            throw new MatchFailure(pair);
        }
    }

    public CachedFillerRemover(XmlTemplater templater) {
        super();
        if (templater == null) {
            throw new NullPointerException();
        } else {
            this.context = templater;
        }
    }
}
