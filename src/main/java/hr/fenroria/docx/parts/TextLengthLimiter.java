package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Adds one to rowIndex and the run's text length to charCount on every call. It answers true once
 * the total exceeds the tag's offset, and the crossing call is counted too.
 */
public final class TextLengthLimiter extends AbstractFunction implements Function {

        private TemplateTableFiller owner; private IntRef _rowIndex; private IntRef _charCount;
        public Object apply(Object node) {
          _rowIndex.value += 1;
          _charCount.value += ((Element) node).getTextContent().length();
          return _charCount.value > owner.context.offset;
        }
        public TextLengthLimiter(TemplateTableFiller owner, IntRef rowIndex, IntRef charCount) {
          if (owner == null) throw new NullPointerException(); this.owner = owner;
          this._rowIndex = rowIndex;
          this._charCount = charCount;
        }
      }
