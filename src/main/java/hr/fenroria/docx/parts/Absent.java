/*
 * Answers true to isEmpty and throws NoSuchElementException from get, so callers must test isEmpty
 * before calling get.
 */
package hr.fenroria.docx.parts;

import java.util.NoSuchElementException;

/**
 * The optional value that holds nothing; one shared instance.
 */
public final class Absent extends Maybe {
    /**
     * All three fields hold this one object, so comparing with == against any of them gives the
     * same result.
     */
    public static final Absent MODULE$ = new Absent();
    public static final Absent INSTANCE = MODULE$;
    public static final Absent instance = MODULE$;

    private Absent() {
    }

    public boolean isEmpty() {
        return true;
    }

    public Object get() {
        throw new NoSuchElementException("Absent.get");
    }
}
