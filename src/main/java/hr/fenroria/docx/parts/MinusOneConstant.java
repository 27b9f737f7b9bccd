package hr.fenroria.docx.parts;

/**
 * Fallback level for a numbered paragraph with no parsable ilvl; always -1.
 */
public final class MinusOneConstant extends ConstantFunction implements Function {
    
    @Override()
    public final int getUpper() {
        return -1;
    }
    
    @Override()
    public final int getLower() {
        return -1;
    }
    
    @Override()
    public final Object getValue() {
        return -1;
    }
}
