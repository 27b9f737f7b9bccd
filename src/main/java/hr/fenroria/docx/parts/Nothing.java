package hr.fenroria.docx.parts;

/**
 * The result type of a method that never returns: it always throws, so callers can write
 * {@code throw fail()}.
 */
public final class Nothing extends RuntimeException {
}
