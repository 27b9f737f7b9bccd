/*
 * Two-argument lookup that asks the ValueResolver given as the second argument to resolve the
 * first argument under the stored key.
 */
package hr.fenroria.docx.parts;

public final class KeyedLookup extends AbstractFunction2 implements Function {

    @Override
    public Object lookup(Object value, Object packed) {
        return ((ValueResolver) packed).resolve(value, key);
    }

    private String key;

    public KeyedLookup(String key) {
        this.key = key;
    }

}
