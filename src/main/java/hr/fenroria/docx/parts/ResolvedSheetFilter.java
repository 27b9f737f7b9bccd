/*
 * Predicate over triples: true when the third element, a Maybe, is defined; null input throws
 * MatchFailure.
 */
package hr.fenroria.docx.parts;

public final class ResolvedSheetFilter extends AbstractFunction implements Function {
  public final Object apply(Object o) {
    Triple source;
    if ((source = (Triple) o) != null) {
      return ((Maybe) source.third()).isDefined();
    }
    throw new MatchFailure(source);
  }
}
