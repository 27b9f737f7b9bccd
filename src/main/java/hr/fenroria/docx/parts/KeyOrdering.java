package hr.fenroria.docx.parts;

import java.util.Comparator;

/**
 * The natural ordering of sort keys and values (row numbers, column indexes, names): numbers by
 * value, other keys as SequenceBase.compareKeys orders them. TableEditor sorts and takes maxima
 * with it.
 */
public final class KeyOrdering implements Comparator<Object> {
    public static final KeyOrdering MODULE$ = new KeyOrdering();

    public final int compare(Object a, Object b) {
        return SequenceBase.compareKeys(a, b);
    }

    private KeyOrdering() {
    }
}
