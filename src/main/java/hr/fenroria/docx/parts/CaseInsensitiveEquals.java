package hr.fenroria.docx.parts;

/**
 * Predicate used by MetadataLookup that is true when a metadata string equals the owner's key
 * after both are lower-cased, so "Hide" matches "hide".
 */
public final class CaseInsensitiveEquals extends AbstractFunction implements Function {
  private MetadataLookup owner;
  public final Object apply(Object v1) {
    String text = (String) v1;
    String lower = text.toLowerCase();
    String key = owner.key.toLowerCase();
    return lower == null ? key == null : lower.equals(key);
  }
  public CaseInsensitiveEquals(MetadataLookup owner) {
    super();
    if (owner == null) {
      throw new NullPointerException();
    }
    this.owner = owner;
  }
}
