package hr.fenroria.docx.parts;

/**
 * Another name for the unit value; see {@link Unit}.
 */
public final class BoxedVoid {
    public static final Unit VALUE = Unit.INSTANCE;
}
