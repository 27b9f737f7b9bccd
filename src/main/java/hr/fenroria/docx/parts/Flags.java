package hr.fenroria.docx.parts;

/**
 * The set of names already expanded in one reflective pass; see VisitedSet.
 */
public final class Flags extends VisitedSet {
    public Flags(byte initial) {
        super(initial);
    }
}
