package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Resolve an element's ref attribute against the paired part.
 */
public final class RefRangeResolver
    extends FunctionBase
    implements SerializableMarker
{
    /**
     * The first element of the pair must be an Element and the second a DocumentPart (cache source zipped with its sheet); a null pair
     * throws MatchFailure.
     */
    public final Object apply(Object o){
        Pair pair;
        if((pair = (Pair) o) != null) {
            return CellRangeUtil.parseRange((DocumentPart)pair.second(), ((Element)pair.first()).getAttribute("ref"));
        }
        throw new MatchFailure(pair);
    }

}
