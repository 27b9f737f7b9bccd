/*
 * Builds a Tag for each parsed tag that Tagger.scan reports, stamping it with the owner's version
 * read at call time and the text being scanned; reindex creates one of these per scan.
 */
package hr.fenroria.docx.parts;

public final class TagFactory
        extends AbstractFunction
        implements Function {

    private DocumentTemplater owner;

    private String content;

    public final Object apply(Object item) {
        ParsedTag document = (ParsedTag) item;
        return new Tag(document, owner.getVersion(), content);
    }

    public TagFactory(DocumentTemplater owner, String content) {
        if (owner == null) {
            throw new NullPointerException();
        }
        this.owner = owner;
        this.content = content;
    }
}
