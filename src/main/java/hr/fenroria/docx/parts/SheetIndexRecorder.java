package hr.fenroria.docx.parts;

import java.util.List;

/**
 * Records a worksheet part in the templater's sheet index under its position among the workbook's
 * sheets, e.g. the part of the second sheet gets 1. It runs again after sheets are copied, and
 * then replaces the part's earlier entry, so each part has one current position.
 */
public final class SheetIndexRecorder extends AbstractFunction implements Function {
    private final SheetTemplater templater;
    private final WorkbookView relations;

    public final Object apply(Object input) {
        final DocumentPart part = (DocumentPart) input;
        final Pair entry = new Pair(part, Integer.valueOf(relations.getSheetIndex(relations.getSheetName(part.getName()))));
        final List<Object> entries = templater.getTagIndex().asList();
        for (int i = 0; i < entries.size(); i++) {
            final Object o = entries.get(i);
            if (o instanceof Pair && ((Pair) o).first() == part) {
                entries.set(i, entry);
                return entry;
            }
        }
        templater.getTagIndex().add(entry);
        return entry;
    }

    public SheetIndexRecorder(SheetTemplater templater, WorkbookView relations) {
        super();
        if (templater == null) {
            throw new NullPointerException();
        }
        this.templater = templater;
        this.relations = relations;
    }
}
