/*
 * Single-method contract mapping a current object and a name to a result.
 */
package hr.fenroria.docx.parts;

public interface ValueResolver {
  Object resolve( Object current, String name );
}
