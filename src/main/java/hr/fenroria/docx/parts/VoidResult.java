package hr.fenroria.docx.parts;

/**
 * Another name for the unit value; see {@link Unit}.
 */
public final class VoidResult {
    public static final Unit VALUE = Unit.INSTANCE;
}
