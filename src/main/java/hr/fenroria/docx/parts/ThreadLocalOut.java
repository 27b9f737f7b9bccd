package hr.fenroria.docx.parts;

/**
 * A console stream (or reader) held per thread.
 */
public final class ThreadLocalOut {
    public final ThreadLocal<Object> local;

    public ThreadLocalOut(final Object initial) {
        this.local = new ThreadLocal<Object>() {
            @Override
            protected Object initialValue() {
                return initial;
            }
        };
    }
}
