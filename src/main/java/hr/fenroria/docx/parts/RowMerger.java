/*
 * Merges a source cell into its paired target cell and then removes the source from its row.
 * Attributes are copied only where the target lacks them, and all child nodes move across. When
 * the target then holds both a formula and a value, the value is dropped.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class RowMerger extends AbstractFunction implements Function {
    private RowCellMover stepOwnerMerge;

    public final Object apply(Object a) {
        Pair pair = (Pair)a;
        RowMerger self = this;
        if (pair != null) {
            Element source = (Element)pair.first();
            Element target = (Element)pair.second();
            // Covers indexes from 0 up to the attribute count. A cell with no attributes skips the
            // loop.
            IntRange range = SheetUtil.rangeFrom(0).until(source.getAttributes().getLength());
            Resolver copier = new AttributeCopier(source, target);
            if (range.length() > 0) {
                int end = range.end();
                int i = range.start;
                while (true) {
                    // The end index is inclusive and is checked before stepping, so the last
                    // attribute is copied exactly once.
                    if (i == end) {
                        copier.copyAt(i);
                        break;
                    }
                    copier.copyAt(i);
                    i = i + range.step;
                }
            }
            OoxmlUtil.wrapNode(source).children().forEach(new ChildMover(source, target));
            Maybe formula = OoxmlUtil.wrapNode(target).namedChildren(ElementNames.MODULE$.formulaTag());
            Maybe value = OoxmlUtil.wrapNode(target).namedChildren(ElementNames.MODULE$.valueTag());
            // The value child is removed and the formula is kept.
            if (formula.isDefined() && value.isDefined()) {
                target.removeChild((Node)value.get());
            }
            return self.stepOwnerMerge.sourceRow.element.removeChild(source);
        } else {
            // A null pair throws MatchFailure.
            throw new MatchFailure(pair);
        }
    }

    public RowMerger(RowCellMover stepOwnerMerge) {
        if (stepOwnerMerge == null) {
            throw new NullPointerException();
        }
        this.stepOwnerMerge = stepOwnerMerge;
    }
}
