package hr.fenroria.docx.parts;

/**
 * A one-argument function used as the second step of a composition.
 */
public interface Mapping extends Function {
}
