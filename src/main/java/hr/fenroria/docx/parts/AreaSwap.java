/*
 * Returns the Pair with its elements swapped, turning SizedArea's (range, area) into (area,
 * range); null input raises MatchFailure.
 */
package hr.fenroria.docx.parts;

public final class AreaSwap extends AbstractFunction implements Function {

  public final Object apply( Object input ) {
    Pair p = (Pair) input;
    if ( p == null ) {
      throw new MatchFailure( p );
    } else {
      return new Pair( p.second(), p.first() );
    }
  }

  public AreaSwap() {
    super();
  }

}
