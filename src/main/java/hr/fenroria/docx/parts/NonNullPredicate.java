package hr.fenroria.docx.parts;

/**
 * True for any non-null value; MetadataLookup uses it to drop null metadata entries.
 */
public final class NonNullPredicate extends AbstractFunction implements Function {
  public final Object apply(Object x) {
    return x != null;
  }
}
