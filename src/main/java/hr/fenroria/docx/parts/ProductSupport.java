/*
 * Derives hashCode and toString for value records from a type-name prefix and an element array.
 * Both are read from either a Product or a Record: prefixOf gives the name and elementsOf the
 * elements. hashOf folds the elements into a hash, and stringOf joins them in parentheses. The
 * other public statics are aliases of these two, apart from isArray.
 */
package hr.fenroria.docx.parts;

/**
 * hashCode and toString of the value records from their elements (Product, or the Record
 * form with productName/arity/component), and the array test of ArrayConverter.
 */
public class ProductSupport {
    /**
     * MODULE$ and INSTANCE name the same single instance, and every method is static.
     */
    public static final ProductSupport MODULE$ = new ProductSupport();
    public static final ProductSupport INSTANCE = MODULE$;

    protected ProductSupport() {
    }

    public static int hashOf(Object record) {
        String prefix = prefixOf(record);
        Object[] items = elementsOf(record);
        // The hash starts from the prefix's hash, then each element is combined as 31*h plus its
        // hash, with null counting as 0, and overflow wraps. For example, prefix "P" (80) with
        // elements 1 and null gives 31*80+1 = 2481, then 31*2481+0 = 76911.
        int h = prefix.hashCode();
        for (Object item : items) {
            h = 31 * h + (item == null ? 0 : item.hashCode());
        }
        return h;
    }

    public static String stringOf(Object record) {
        // Elements are joined by a bare comma using StringBuilder.append(Object), so a null
        // element prints "null". A Pair of 1 and "a" gives "Pair(1,a)".
        StringBuilder b = new StringBuilder(prefixOf(record)).append('(');
        Object[] items = elementsOf(record);
        for (int i = 0; i < items.length; i++) {
            if (i > 0) {
                b.append(',');
            }
            b.append(items[i]);
        }
        return b.append(')').toString();
    }

    public static String toStringOf(Object record) {
        return stringOf(record);
    }

    public static String describe(Object record) {
        return stringOf(record);
    }

    public static int hashCode(Object record) {
        return hashOf(record);
    }

    public static String toString(Object record) {
        return stringOf(record);
    }

    /** Whether the value is a Java array (of objects or of primitives). */
    public static boolean isArray(Object value) {
        return value != null && value.getClass().isArray();
    }

    private static String prefixOf(Object record) {
        if (record instanceof Product) {
            return ((Product) record).productPrefix();
        }
        if (record instanceof Record) {
            return ((Record) record).productName();
        }
        return record.getClass().getSimpleName();
    }

    static Object[] elementsOf(Object record) {
        // Product is checked before Record, so a value implementing both is read as a Product. Its
        // productArity probes productElement until it throws IndexOutOfBoundsException.
        if (record instanceof Product) {
            Product p = (Product) record;
            Object[] items = new Object[p.productArity()];
            for (int i = 0; i < items.length; i++) {
                items[i] = p.productElement(i);
            }
            return items;
        }
        if (record instanceof Record) {
            Record r = (Record) record;
            Object[] items = new Object[r.arity()];
            for (int i = 0; i < items.length; i++) {
                items[i] = r.component(i);
            }
            return items;
        }
        // Any other value has no elements, so it hashes to its prefix's hash and prints as
        // "Name()".
        return new Object[0];
    }
}
