package hr.fenroria.docx.parts;

/**
 * An object array as a sequence. Operations that keep the representation (distinct, sortBy)
 * return an array of the same component type.
 */
public final class RefArrayOps extends SequenceBase {
    private final Class<?> componentType;

    public RefArrayOps(Object[] array) {
        super(java.util.Arrays.asList(array == null ? new Object[0] : array));
        this.componentType = array == null ? Object.class : array.getClass().getComponentType();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected <R> R like(java.util.List<Object> elems) {
        return (R) toArrayOf(componentType, elems);
    }
}
