/*
 * Returns a TemplateTableFiller's header node, for use as a mapping function.
 */
package hr.fenroria.docx.parts;

public final class HeaderNodeGetter extends AbstractFunction implements Function {
    public final Object apply(Object value) {
        TemplateTableFiller filler = (TemplateTableFiller) value;
        return filler.getHeaderNode();
    }
}
