package hr.fenroria.docx.parts;

/**
 * The unit value: the result of a step that is run for its effect only. One shared instance,
 * reached as Unit.INSTANCE, Unit.VALUE or Unit.value (and through UnitValue, UnitResult,
 * VoidResult, BoxedVoid, BoxedUnit).
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();
    public static final Unit VALUE = INSTANCE;
    public static final Unit value = INSTANCE;

    private Unit() {
    }
}
