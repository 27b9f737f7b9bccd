package hr.fenroria.docx.parts;

import java.util.Comparator;

/**
 * The natural ordering of sort keys and values (row numbers, column indexes, names): numbers by
 * value, other keys as SequenceBase.compareKeys orders them. TableEditor sorts and takes maxima
 * with it.
 */
public final class NodeNameTag implements Comparator<Object> {
    public static final NodeNameTag MODULE$ = new NodeNameTag();

    public final int compare(Object a, Object b) {
        return SequenceBase.compareKeys(a, b);
    }

    private NodeNameTag() {
    }
}
