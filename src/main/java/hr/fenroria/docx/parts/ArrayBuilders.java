package hr.fenroria.docx.parts;

/** Builders whose result is a typed array (String[], int[], ...) of what was added. */
public final class ArrayBuilders {

    public static ResultBuilder forType(Object token) {
        return new Typed(token);
    }

    /** Collects elements; result() is an array of the token's type. */
    public static final class Typed extends ListBuilder<Object> {
        private final Object token;

        public Typed(Object token) {
            this.token = token;
        }

        @Override
        public Object result() {
            return SequenceBase.toArrayOf(token, asList());
        }
    }
}
