/*
 * Constant function that yields -1; ElementContext passes it to orElse as the level when a
 * numbered paragraph has no readable level.
 */
package hr.fenroria.docx.parts;

public final class MinusOneConstant extends AbstractFunction implements Function {
    
    public final int getUpper() {
        return -1;
    }
    
    public final int getLower() {
        return -1;
    }
    
    public final Object getValue() {
        return -1;
    }

    /** The fallback itself: -1 whatever the input. */
    public final Object apply(Object x) {
        return getValue();
    }
}
