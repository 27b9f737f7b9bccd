/*
 * Returns a Pair's second element as an int, raising MatchFailure on null; clone uses it to sort
 * tagIndex entries by sheet position.
 */
package hr.fenroria.docx.parts;

public final class CountExtractor extends AbstractFunction implements Function {

  public final Object apply( Object input ) {
    Pair p = (Pair) input;
    if ( p == null ) {
      throw new MatchFailure( p );
    } else {
      return Values.unboxInt( p.second() );
    }
  }

  public CountExtractor() {
    super();
  }


  public static final CountExtractor INSTANCE = new CountExtractor();

  public static final CountExtractor MODULE$ = INSTANCE;
}
