package hr.fenroria.docx.parts;

import java.lang.reflect.Array;

/**
 * A type token: the runtime class of the elements an array is made of. toArray(token) and the
 * array builders call {@link #newArray(int)}; {@link #type} is the class itself. All the token
 * names (TypeTokens, ClassOps, ClassTags, TypeManifests, TypeWrapper, Codec, PrimitiveTypes...)
 * hand out instances of this class. As a function it makes an array of the given length.
 */
public class TypeToken implements TypeValue, Function, SerialMarker {
    public final Class<?> type;

    public TypeToken(Class<?> type) {
        if (type == null) {
            throw new NullPointerException();
        }
        this.type = type;
    }

    public Object newArray(int length) {
        return Array.newInstance(type, length);
    }

    public Object apply(Object length) {
        return newArray(BoxesRunTime.unboxToInt(length));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeToken && ((TypeToken) other).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
