/*
 * Maps a reflective Field to the stored prefix followed by the field name. For example, "p." and
 * "name" give "p.name".
 */
package hr.fenroria.docx.parts;

import java.lang.reflect.Field;

public final class FieldPathMapper extends AbstractFunction implements Function {

    @Override
    public Object apply(Object o) {
        Field field = (Field) o;

        return prefix + field.getName();
    }

    private String prefix;

    public FieldPathMapper(String prefix) {
        this.prefix = prefix;
    }

}
