package hr.fenroria.docx.parts;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Base of the typed one-argument step objects. A subclass writes {@code apply(A)} for its own
 * argument type; apply(Object) runs that method (a subclass whose argument type is Object
 * overrides apply(Object) itself).
 */
public abstract class AbstractFunction1<A, B> implements Function, UnaryFunction, Resolver {
    private transient Method typedApply;

    public Object apply(Object x) {
        Method m = typedApply();
        try {
            return m.invoke(this, x);
        } catch (InvocationTargetException e) {
            throw ThrowableBase.<RuntimeException>rethrowUnchecked(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (IllegalArgumentException e) {
            // the argument is not of the subclass's argument type
            throw new ClassCastException(x == null ? "null" : x.getClass().getName());
        }
    }

    private Method typedApply() {
        if (typedApply == null) {
            Method found = null;
            for (Class<?> c = getClass(); c != null && c != AbstractFunction1.class && found == null;
                    c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    if ("apply".equals(m.getName()) && m.getParameterTypes().length == 1
                            && m.getParameterTypes()[0] != Object.class && !m.isBridge()
                            && !Modifier.isStatic(m.getModifiers())) {
                        found = m;
                    }
                }
            }
            if (found == null) {
                throw new IllegalStateException(getClass().getName() + " declares no apply method");
            }
            found.setAccessible(true);
            typedApply = found;
        }
        return typedApply;
    }
}
