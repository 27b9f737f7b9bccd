package hr.fenroria.docx.parts;

/**
 * Maps a tag entry to the metadata written with its tag, for getMetadata to flatten over all
 * entries of the tag.
 */
public final class EntryMetadataGetter extends AbstractFunction implements Function {

    public final Object apply(Object input) {
        return ((CellImage) input).metadata();
    }

    public EntryMetadataGetter() {
        super();
    }
}
