package hr.fenroria.docx.parts;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of a zip stream, read one after another. The data of each entry must be read
 * before the next entry is fetched, so mapTo applies the mapper to each entry as it comes.
 */
public final class ZipEntries {
    private final ZipEntryIterator source;
    private final Function stopUnless;
    private final Function keep;

    private ZipEntries(ZipEntryIterator source, Function stopUnless, Function keep) {
        this.source = source;
        this.stopUnless = stopUnless;
        this.keep = keep;
    }

    public static ZipEntries create(ZipEntryIterator source) {
        return new ZipEntries(source, null, null);
    }

    /** Reading ends at the first entry this predicate rejects (the null after the last one). */
    public ZipEntries nonNull(Function predicate) {
        return new ZipEntries(source, predicate, keep);
    }

    /** Only entries this predicate accepts are mapped. */
    public ZipEntries nonDirectory(Function predicate) {
        return new ZipEntries(source, stopUnless, predicate);
    }

    public Traversal mapTo(Function mapper) {
        List<Object> out = new ArrayList<Object>();
        while (true) {
            Object entry = source.nextEntry();
            if (entry == null || (stopUnless != null && !Boolean.TRUE.equals(stopUnless.apply(entry)))) {
                break;
            }
            if (keep == null || Boolean.TRUE.equals(keep.apply(entry))) {
                out.add(mapper.apply(entry));
            }
        }
        return new SequenceBase(out);
    }
}
