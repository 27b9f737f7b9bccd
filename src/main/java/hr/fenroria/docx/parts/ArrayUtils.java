package hr.fenroria.docx.parts;

public final class ArrayUtils
        extends ProductSupport
        implements Function {

    public static ArrayUtils MODULE$;

    public static BuilderFactory arrayBuilder(TypeValue manifest) {
        return new ArrayBuilder(manifest);
    }

    public static void copy(Object src, int srcPos, Object dst, int dstPos, int length) {
        Class clazz;
        if (((clazz = src.getClass()).isArray()) && (dst.getClass().isAssignableFrom(clazz))) {
            System.arraycopy(src, srcPos, dst, dstPos, length);
        }
        else {
            // element by element when the arrays are not directly compatible
            for (int i = srcPos; i < srcPos + length; i++, dstPos++) {
                ArrayAccess.update(dst, dstPos, ArrayAccess.get(src, i));
            }
        }
    }

    public static Object newArray(TypeValue factory) {
        return factory.newArray(0);
    }

    public static Object collect(ItemSequence nodes, TypeValue factory) {
        Object array = factory.newArray(nodes.length());
        IntRef index = new IntRef(0);
        nodes.getScope().forEach(new ArrayCopier(array, index));
        return array;
    }

    private ArrayUtils() {
        MODULE$ = this;
    }

    static {
        new ArrayUtils();
    }
}
