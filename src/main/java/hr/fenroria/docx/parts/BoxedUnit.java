package hr.fenroria.docx.parts;

/**
 * Another name for the unit value; see {@link Unit}.
 */
public final class BoxedUnit {
    public static final Unit UNIT = Unit.INSTANCE;
}
