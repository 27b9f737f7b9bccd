package hr.fenroria.docx.parts;

import java.lang.reflect.Field;

public final class FieldPathMapper extends AbstractFunction implements Function {

    @Override
    public Object apply(Object o) {
        Field field = (Field) o;
        String result;

        // No separator is added: prefix "a." and field "x" give "a.x".
        result = prefix + field.getName();

        return result;
    }

    private String prefix;

    public FieldPathMapper(String prefix) {
        this.prefix = prefix;
    }

}
