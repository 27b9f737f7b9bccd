/*
 * Keeps only the name half of an (index, name) pair; a null pair throws MatchFailure.
 */
package hr.fenroria.docx.parts;

public final class ColumnValueExtractor extends AbstractFunction implements Function {
        public Object apply(Object o) {
          Pair pair;
          if ((pair = (Pair) o) != null) {
            return (String) pair.second();
          }
          throw new MatchFailure(pair);
        }
      }
