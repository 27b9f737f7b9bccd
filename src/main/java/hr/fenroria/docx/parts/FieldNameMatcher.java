/*
 * Tests whether a reflected Field has the stored name and returns a boxed Boolean; a null stored
 * name matches only a null field name.
 */
package hr.fenroria.docx.parts;

import java.lang.reflect.Field;

public final class FieldNameMatcher extends AbstractUnaryFunction implements SerialMarker {
   private String name;

   public final Object apply(Object value) {
      Field field = (Field) value;
      String fieldName = field.getName();
      String expected = this.name;
      return fieldName == null ? expected == null : fieldName.equals(expected);
   }

   public FieldNameMatcher(String name) {
      super();
      this.name = name;
   }
}
