/*
 * Boolean predicate on reflective Method objects, decided by parameter count and return type.
 */
package hr.fenroria.docx.parts;

import java.lang.reflect.Method;

// Accepts methods without parameters that return a value.
public final class IsGetterFilter extends AbstractFunction implements Function {

    @Override
    public Object apply(Object o) {
        Method method;
        Boolean result;

        if ((method = (Method) o).getParameterTypes().length == 0) {
            // Void.TYPE is the primitive void class, so a void method with no parameters is
            // rejected. A method returning the boxed Void is accepted.
            if (method.getReturnType().equals(Void.TYPE)) {
                result = false;
            } else {
                result = true;
            }
        } else {
            result = false;
        }

        return result;
    }

}
