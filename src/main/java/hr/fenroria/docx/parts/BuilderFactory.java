package hr.fenroria.docx.parts;

/** Makes the builder that map/flatMap fill when their result is not a plain sequence (arrays). */
public interface BuilderFactory {
    ResultBuilder newBuilder(Object from);
}
