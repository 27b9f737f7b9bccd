/*
 * Looks a tag up in the templater's tagTable via ValueFilter.lookup with flag false and returns
 * the result as an iterable, letting resize flatMap keys into CellImages.
 */
package hr.fenroria.docx.parts;

public final class ResolverHelper extends AbstractFunction
    implements Function {

  private SheetTemplater templater;

  public final Object apply( Object input ) {
    final String key = (String) input;
    return OptionWrapper.toIterable(
      ValueFilter.lookup(
        templater.tagTable(), key, false
      )
    );
  }

  public ResolverHelper( SheetTemplater templater ) {
    super();
    this.templater = templater;
  }

}
