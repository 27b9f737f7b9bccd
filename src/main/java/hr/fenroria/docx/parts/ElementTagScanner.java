package hr.fenroria.docx.parts;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the tags found in new sheet content: every element under the given node (the node
 * included, in document order) is scanned through SheetTemplater.applyRows for its sheet. Resize
 * runs it over the copied rows; SheetTagScanner runs it over a whole sheet.
 */
public final class ElementTagScanner extends AbstractFunction implements Function {
    private final SheetTemplater templater;
    private final XmlPart sheet;
    // A resize hands over each copied cell and then its child elements: each element is scanned once.
    private final java.util.Set<Object> seen = new java.util.HashSet<Object>();

    public final Object apply(Object input) {
        final List<Object> elements = new ArrayList<Object>();
        for (Object element : OoxmlUtil.collectElements(new SequenceBase(leaves(input, new ArrayList<Object>())))) {
            if (seen.add(element)) {
                elements.add(element);
            }
        }
        if (!elements.isEmpty()) {
            templater.applyRows((NodeCursor) new SequenceBase(elements), sheet, SheetTemplater.emptyValue());
        }
        return Unit.INSTANCE;
    }

    // The values in input: itself, or those in an optional value or a sequence, to any depth.
    static List<Object> leaves(Object input, List<Object> out) {
        if (input instanceof Maybe) {
            final Maybe maybe = (Maybe) input;
            if (!maybe.isEmpty()) {
                leaves(maybe.get(), out);
            }
        } else if (input instanceof Iterable) {
            for (Object item : (Iterable<?>) input) {
                leaves(item, out);
            }
        } else {
            out.add(input);
        }
        return out;
    }

    public ElementTagScanner(SheetTemplater templater, XmlPart sheet) {
        super();
        if (templater == null) {
            throw new NullPointerException();
        }
        this.templater = templater;
        this.sheet = sheet;
    }
}
