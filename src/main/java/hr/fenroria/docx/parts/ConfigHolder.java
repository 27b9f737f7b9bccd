package hr.fenroria.docx.parts;

/**
 * Carries a SignatureVerifier so it can be handed to a reading context.
 */
public final class ConfigHolder {
  public final SignatureVerifier config;
  public ConfigHolder(SignatureVerifier config) {
      this.config = config;
  }
}
