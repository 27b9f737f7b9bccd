package hr.fenroria.docx.parts;

public final class TagLookup
        extends AbstractFunction
        implements Function {

    private DocumentTemplater owner;

    public final Object apply(Object name) {
        return ConstantSet.of(Tagger.find(owner.getTagMap(), (String) name, false));
    }

    public TagLookup(DocumentTemplater owner) {
        if (owner == null) {
            throw new NullPointerException();
        }
        this.owner = owner;
    }

    /** The shared instance for the static lookups (register, find); it has no owner. */
    public static final TagLookup MODULE$ = new TagLookup();

    private TagLookup() {
    }

    /**
     * Registers the tags found in the joined texts of a part's runs: each tag becomes an entry
     * through factory (which reads the tag's offset in the joined text), added under the tag name
     * at the index that position gives when the name is already known.
     */
    public static void register(TagRegistry store, Traversal texts, Function position, Function factory) {
        StringBuilder joined = new StringBuilder();
        for (Object text : texts) {
            joined.append(text == null ? "" : text.toString());
        }
        Tagger.MODULE$.scan(store, joined.toString(), position, factory);
    }

    /**
     * The first occurrence of the tag; with consume set it is taken off, and a tag with no
     * occurrence left is dropped.
     */
    public static Maybe find(TagRegistry store, String name, boolean consume) {
        return Tagger.find(store, name, consume);
    }
}
