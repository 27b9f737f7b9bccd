package hr.fenroria.docx.parts;

/**
 * Looks a tag up in a templater's registry: the first entry of the tag, or null when the tag is
 * not there.
 */
public final class PathLookup {
    public static Object lookup(TagRegistry store, String path, boolean consume) {
        Maybe found = TagLookup.find(store, path, consume);
        return found.isEmpty() ? null : found.get();
    }
}
