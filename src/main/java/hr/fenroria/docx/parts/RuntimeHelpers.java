package hr.fenroria.docx.parts;

/**
 * hashCode and toString of the value records, from their elements; see ProductSupport.
 */
public final class RuntimeHelpers {

    public static int _hashCode(Product record) {
        return ProductSupport.hashOf(record);
    }

    public static String _toString(Product record) {
        return ProductSupport.stringOf(record);
    }
}
