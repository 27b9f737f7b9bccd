package hr.fenroria.docx.parts;

/**
 * A value record; see {@link Product}.
 */
public interface ProductLike extends Product {
}
