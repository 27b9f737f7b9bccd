package hr.fenroria.docx.parts;

import hr.fenroria.templater.ITemplater;

/**
 * After a result set has filled a table or fixed region, clears the column tags still left in the
 * template: every remaining occurrence of the tag is replaced with empty text.
 */
public final class TemplateCleaner extends AbstractFunction implements Function {
    private final ITemplater templater;

    public TemplateCleaner(ITemplater templater) {
        this.templater = templater;
    }

    public final Object apply(Object tag) {
        int cleared = 0;
        while (templater.replace((String) tag, "")) {
            cleared++;
        }
        return Integer.valueOf(cleared);
    }
}
