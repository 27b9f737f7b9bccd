package hr.fenroria.docx.parts;

/**
 * Another name for the unit value; see {@link Unit}.
 */
public final class NoValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
