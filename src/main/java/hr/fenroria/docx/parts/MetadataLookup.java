package hr.fenroria.docx.parts;

import hr.fenroria.templater.ITemplater;

/**
 * Predicate over tag names. For a tag it fetches the metadata with first set to true, drops nulls,
 * and reports whether any entry equals key ignoring case; TemplaterOps.matchesAny applies it to a
 * tag list.
 */
public final class MetadataLookup extends AbstractFunction implements Function {
  private ITemplater templater;
  public final String key;
  public final Object apply(Object v1) {
    String tag = (String) v1;
    String[] metadata = this.templater.getMetadata(tag, true);
    Object[] present = (Object[]) SheetUtil.copyObjects(metadata).filter(new NonNullPredicate());
    return SheetUtil.copyObjects(present).exists(new CaseInsensitiveEquals(this));
  }
  public MetadataLookup(ITemplater templater, String key) {
      super();
      this.templater = templater;
      this.key = key;
  }
}
