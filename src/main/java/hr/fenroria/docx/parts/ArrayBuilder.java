/*
 * Builder factory that ignores the source it is given and asks ArrayBuilders for a builder of the
 * stored element type, so results come out as arrays.
 */
package hr.fenroria.docx.parts;

public final class ArrayBuilder
        implements BuilderFactory {

    private TypeValue factory;

    public final ResultBuilder newBuilder(Object from) {
        return ArrayBuilders.forType(factory);
    }

    public ArrayBuilder(TypeValue factory) {
        this.factory = factory;
    }
}
