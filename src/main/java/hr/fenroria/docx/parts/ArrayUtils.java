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

    public static final ArrayUtils INSTANCE = MODULE$;

    /** The type token for an array builder: a TypeValue as it is, a Class wrapped in a TypeToken. */
    static TypeValue typeOf(Object token) {
        return token instanceof TypeValue ? (TypeValue) token : new TypeToken((Class<?>) token);
    }

    /** The builder factory whose builders make arrays of the token's type (map(f, this) gives an array). */
    public static BuilderFactory canBuildFrom(Object token) {
        return new ArrayBuilder(typeOf(token));
    }

    public static BuilderFactory wrap(Object token) {
        return canBuildFrom(token);
    }

    /** The elements of a sequence (or array) in a new array of the token's type. */
    public static Object wrap(Object elements, Object token) {
        return SequenceBase.toArrayOf(token, SequenceBase.elementsOf(elements));
    }

    /** The elements of a sequence, collection or array as an Object[]. */
    public Object apply(Object elements) {
        return SequenceBase.elementsOf(elements).toArray();
    }

    public static BuilderFactory builderFor(Object token) {
        return canBuildFrom(token);
    }

    /** An empty array of the token's type. */
    public static Object empty(Object token) {
        return SequenceBase.newArray(token, 0);
    }
}
