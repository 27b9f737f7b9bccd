package hr.fenroria.docx.parts;

/**
 * Another name for the unit value; see {@link Unit}.
 */
public final class UnitResult {
    public static final Unit UNIT = Unit.INSTANCE;
}
