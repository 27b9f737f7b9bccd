package hr.fenroria.docx.parts;

/**
 * A deferred link to the shared Values stack; ConfigSupplier is the one that Configuration builds,
 * so resolvers can reach the stack that is made after them.
 */
public interface ChainLink {
    Values get();
}
