/*
 * Builds a TemplateTableFiller for each parsed tag it receives, reusing the name, optional ref and
 * node cursor fixed at construction.
 */
package hr.fenroria.docx.parts;

public final class ElementRefFactory extends AbstractFunction implements Function {
    private String name;
    private Maybe ref;
    private NodeCursor nodes;

    public final Object apply(Object value) {
        ParsedTag document = (ParsedTag) value;
        // The argument order differs from this constructor's: tag, nodes, name, then ref.
        return new TemplateTableFiller(document, this.nodes, this.name, this.ref);
    }

    public ElementRefFactory(String name, Maybe ref, NodeCursor nodes) {
        super();
        this.name = name;
        this.ref = ref;
        this.nodes = nodes;
    }
}
