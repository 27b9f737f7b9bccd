package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Matches a relationship element whose Type is the pivot table relationship type (a sheet's pivot tables).
 */
public final class TypeAttributeMatcher extends AbstractFunction implements Function {
    public final Object apply(Object o) {
        return Boolean.valueOf(((Element) o).getAttribute("Type").equals(OoxmlUtil.pivotTableRelType()));
    }
}
