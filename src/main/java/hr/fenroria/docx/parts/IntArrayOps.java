package hr.fenroria.docx.parts;

/** An int array as a sequence of Integers; distinct and sortBy give an int[] again. */
public final class IntArrayOps extends SequenceBase {
    public IntArrayOps(int[] array) {
        super(boxed(array));
    }

    private static java.util.List<Object> boxed(int[] array) {
        java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
        if (array != null) {
            for (int v : array) {
                out.add(Integer.valueOf(v));
            }
        }
        return out;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected <R> R like(java.util.List<Object> elems) {
        return (R) toArrayOf(int.class, elems);
    }
}
