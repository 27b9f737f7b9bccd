package hr.fenroria.docx.parts;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Base of the no-argument functions (suppliers of a value, or of a failure). Each subclass names
 * its one no-argument method as its callers do (get, openOutput, getStream, nextEntry, evaluate,
 * fail); {@link #get()} and {@link #apply(Object)} run that method.
 */
public abstract class ThrowableBase implements Function, LazyValue {
    private transient Method body;

    /** Runs the subclass's no-argument method. */
    public Object get() {
        Method m = body();
        try {
            return m.invoke(this);
        } catch (InvocationTargetException e) {
            throw ThrowableBase.<RuntimeException>rethrowUnchecked(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A no-argument function ignores its argument. */
    public Object apply(Object ignored) {
        return get();
    }

    private Method body() {
        if (body == null) {
            Method found = null;
            for (Method m : getClass().getDeclaredMethods()) {
                if (m.getParameterTypes().length == 0 && !Modifier.isStatic(m.getModifiers())
                        && Modifier.isPublic(m.getModifiers()) && !m.isBridge() && !m.isSynthetic()
                        && !"toString".equals(m.getName()) && !"hashCode".equals(m.getName())
                        && (found == null || m.getReturnType() != Nothing.class)) {
                    found = m;
                }
            }
            if (found == null) {
                throw new IllegalStateException(getClass().getName() + " has no no-argument method");
            }
            found.setAccessible(true);
            body = found;
        }
        return body;
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
