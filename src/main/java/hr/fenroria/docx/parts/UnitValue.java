package hr.fenroria.docx.parts;

/**
 * Another name for the unit value; see {@link Unit}.
 */
public final class UnitValue {
    public static final Unit UNIT = Unit.INSTANCE;
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit VALUE = Unit.INSTANCE;
}
