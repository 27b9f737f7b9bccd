package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Adds the worksheetSource element of a pivot cache definition (a part or its root element) to
 * the target buffer; a definition without a cache source adds nothing.
 */
public final class PivotCacheSourceLookup extends AbstractFunction implements Function {
    private final Buffer target;

    public final Object apply(Object o) {
        Element root = o instanceof DocumentPart ? ((DocumentPart) o).getRootElement() : (Element) o;
        Maybe source = PivotSourceUtil.findCacheSource(root);
        if (!source.isEmpty()) {
            target.asList().add(source.get());
        }
        return Unit.INSTANCE;
    }

    public PivotCacheSourceLookup(Buffer target) {
        this.target = target;
    }
}
