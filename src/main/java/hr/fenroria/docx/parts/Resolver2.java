package hr.fenroria.docx.parts;

/**
 * A lookup: the value under a key, or Absent.
 */
public interface Resolver2 extends Function {
    Maybe get(Object key);
}
