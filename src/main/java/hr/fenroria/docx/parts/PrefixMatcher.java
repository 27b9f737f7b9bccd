/*
 * Tests whether a string starts with the stored prefix; a null string or null prefix throws
 * NullPointerException.
 */
package hr.fenroria.docx.parts;

public final class PrefixMatcher extends AbstractUnaryFunction implements SerialMarker {
   private String prefix;

   public final Object apply(Object value) {
      return ((String) value).startsWith(this.prefix);
   }

   public PrefixMatcher(String prefix) {
      super();
      this.prefix = prefix;
   }
}
