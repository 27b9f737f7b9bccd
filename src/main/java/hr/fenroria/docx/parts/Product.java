package hr.fenroria.docx.parts;

/**
 * A value record: a prefix (its type name) and a fixed number of elements; ProductSupport gives
 * its hashCode and toString from them.
 */
public interface Product extends Function {
    /** The record's type name. */
    default String productPrefix() {
        return getClass().getSimpleName();
    }

    /** The number of elements: those productElement gives before IndexOutOfBoundsException. */
    default int productArity() {
        int n = 0;
        while (true) {
            try {
                productElement(n);
            } catch (IndexOutOfBoundsException e) {
                return n;
            }
            n++;
        }
    }

    Object productElement(int index);

    /** As a function, a record gives the element at the (boxed) index. */
    default Object apply(Object index) {
        return productElement(BoxesRunTime.unboxToInt(index));
    }
}
