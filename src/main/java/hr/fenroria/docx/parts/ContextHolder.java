/*
 * Wraps a SignatureVerifier in the package-visible config field, with no null check.
 */
package hr.fenroria.docx.parts;

public final class ContextHolder {

  final SignatureVerifier config;

  public ContextHolder(SignatureVerifier context) {
    super();
    this.config = context;
  }
}
