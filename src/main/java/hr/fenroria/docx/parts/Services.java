package hr.fenroria.docx.parts;

import java.util.ArrayList;

/**
 * Makes new empty builders (sequences) for elements of a given type.
 */
public final class Services {
    public static final Services MODULE$ = new Services();
    public static final Services INSTANCE = MODULE$;

    private Services() {
    }

    /** A new, empty builder; every builder is a SequenceBase. */
    public SequenceBase newBuilder(TypeToken elementType) {
        if (elementType == null) {
            throw new NullPointerException();
        }
        return new SequenceBase(new ArrayList<Object>());
    }
}
