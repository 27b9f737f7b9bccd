/*
 * Maps a reflective Method to the stored prefix followed by the method name. For example, "p." and
 * "getId" give "p.getId".
 */
package hr.fenroria.docx.parts;

import java.lang.reflect.Method;

public final class MethodPathMapper extends AbstractFunction implements Function {

    @Override
    public Object apply(Object o) {
        Method method = (Method) o;

        return prefix + method.getName();
    }

    private String prefix;

    public MethodPathMapper(String prefix) {
        this.prefix = prefix;
    }

}
