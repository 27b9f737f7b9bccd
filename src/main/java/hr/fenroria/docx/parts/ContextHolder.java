package hr.fenroria.docx.parts;

/**
 * Holds a SignatureVerifier set once in the constructor.
 */
public final class ContextHolder {

  final SignatureVerifier context;

  public ContextHolder(SignatureVerifier context) {
    super();
    this.context = context;
  }
}
