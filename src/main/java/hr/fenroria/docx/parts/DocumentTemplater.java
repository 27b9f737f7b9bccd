/*
 * Plain-text templater. The content lives in a mutable TextBuilder, and tagMap maps each tag name
 * to a LinkedList of Tag occurrences, which reindex fills by scanning text. replace fills in and
 * consumes the first occurrence of a tag, and resize repeats or deletes the line holding a tag
 * while keeping the map in step. clone makes templaters from the current text whose content
 * getContent appends after this one's. writeTo encodes the combined content with this instance's
 * encoding and closes the stream.
 */
package hr.fenroria.docx.parts;

import hr.fenroria.templater.ITemplater;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.LinkedList;

/**
 * Templater for plain text documents.<br>
 * <pre>
 * new DocumentTemplater(text, encoding).clone(2)</pre>
 * returns <code>ITemplater[]</code> with two new instances built from a copy of the current text.
 * Their content is appended to the content of this instance when it is written.<br>
 * <b>warning:</b> the written content uses the encoding of this instance only
 */
public final class DocumentTemplater implements ITemplater {
    /**
     * Charset name used to decode stream input and to encode everything writeTo writes, including
     * the clones' content.
     */
    private final String encoding;

    private final TextBuilder holder;

    private final HashTable tagMap;

    private final ListBuilder pooler;

    /**
     * Scan counter: the constructor's scan sets it to 1, and each resize that inserts copies
     * raises it again; TagFactory stamps every new Tag with it.
     */
    private int version;

    /**
     * Platform line separator, prepended in resize when a repeated line has no terminator of its
     * own.
     */
    private final String lineSeparator;

    public final TextBuilder getHolder() {
        return holder;
    }

    public final HashTable getTagMap() {
        return tagMap;
    }

    public final int getVersion() {
        return version;
    }

    /**
     * The version is raised before scanning so that tags made by TagFactory carry the new number;
     * TagCounter supplies each name's current occurrence count to Tagger.
     */
    private void reindex(String content) {
        version = version + 1;
        Tagger.MODULE$.scan(tagMap, content, new TagCounter(this), new TagFactory(this, content));
    }

    public final String[] tags() {
        return (String[]) tagMap.keys().toArray(ClassOps.forClass(String.class));
    }

    /**
     * With all set, the metadata of every occurrence is flattened and de-duplicated; otherwise
     * only the first occurrence's metadata is returned. An unknown name or an empty list gives an
     * empty array.
     */
    public final String[] getMetadata(String tag, boolean all) {
        Maybe found;
        if ((found = tagMap.get(tag)) instanceof Present) {
            LinkedList t = (LinkedList) ((Present) found).value();
            if (all) {
                Traversal metadata = (Traversal) ListOps.wrap(t).flatMap(new TagMetadataGetter());
                return (String[]) Conversions.arrayOps((Object[]) metadata.toArray(ClassOps.forClass(String.class))).distinct();
            }
            if (!t.isEmpty()) {
                return (String[]) ((Tag) t.getFirst()).metadata().toArray(ClassOps.forClass(String.class));
            }
        }
        return (String[]) ArrayUtils.collect(EmptyList.MODULE$, ClassOps.forClass(String.class));
    }

    public final boolean replace(String tag, Object value) {
        Maybe found;
        // Consuming lookup: the occurrence is taken off the map, and a name with nothing left is
        // dropped from it.
        if ((found = Tagger.find(tagMap, tag, true)) instanceof Present) {
            Tag match = (Tag) ((Present) found).value();
            // A null value becomes an empty string.
            String text = value == null ? "" : value.toString();
            // The text replaced is the first place in the holder where this tag's text appears.
            int start = holder.indexOf(match.text());
            holder.replace(start, start + match.text().length(), text);
            return true;
        }
        return false;
    }

    /**
     * Repeats (or removes, when count is 0) the line holding the last found tag.
     */
    public final boolean resize(String[] tags, int count) {
        // Non-consuming lookups; names with no occurrence are dropped, and the method returns
        // false when none are left.
        Tag[] found = (Tag[]) Conversions.arrayOps((Object[]) tags).flatMap(new TagLookup(this), ArrayUtils.arrayBuilder(ClassOps.forClass(Tag.class)));
        if (found.length > 0) {
            String text = holder.toString();
            // Each tag is paired with the index of its text in the current content, and tags whose
            // text is absent (-1) are filtered out.
            FilteredOps positions =
                    Conversions.arrayOps((Object[]) Conversions.arrayOps((Object[]) found)
                            .map(new TagIndexer(text), ArrayUtils.arrayBuilder(ClassOps.forGeneric(Pair.class, ClassOps.forClass(Tag.class), Conversions.wrapArray((Object[]) new Function[]{PrimitiveTypes.MODULE$.intType()})))))
                            .filter(new NonNegativeFilter());
            int[] indexes = (int[]) positions.map(new IndexMapper(), ArrayUtils.arrayBuilder(PrimitiveTypes.MODULE$.intType()));
            Maybe last;
            if ((last = Conversions.intArrayOps(indexes).lastOption()) instanceof Present) {
                int index = Values.toInt(((Present) last).value());
                // The line is taken from its start up to and including its first line break, or up
                // to the end of the text when there is no break. For "a\n{x}\nb" with the tag at
                // 2, start is 2 and the line is "{x}\n".
                int start = Lines.lineStart(text.substring(0, index));
                String rest = text.substring(start);
                java.util.regex.Matcher end = java.util.regex.Pattern.compile("\r\n?|\n").matcher(rest);
                int length = end.find() ? end.end() : 0;
                if (length <= 0) {
                    length = text.length() - start;
                }
                String line = text.substring(start, start + length);
                // A last line without a terminator gets the separator prepended when copies are
                // made, so that each copy starts on a new line: line "{x}" with count 3 gives
                // block "\n{x}". With count 0 or 1 the block is the line itself.
                String block = new TextBuilder()
                                .append(line.endsWith("\r") || line.endsWith("\n") || count <= 1 ? "" : lineSeparator)
                                .append(line).toString();
                if (count == 0) {
                    ((Items) tagMap.keys().flatMap(new TagMatcher(this, text, block, start), ConstantSet.MODULE$.builderFactory())).forEach(new TagRemover(this));
                    holder.delete(start, start + length);
                }
                else {
                    // count - 1 copies go after the original line, for example 2 copies for count
                    // 3. Only the inserted region is rescanned, so existing entries stay and the
                    // new occurrences are added under their names.
                    String copies = Conversions.stringOps(block).repeat(count - 1);
                    holder.insert(start + length, copies);
                    reindex(holder.substring(start + length, start + length + copies.length()));
                }
                return true;
            }
            return false;
        }
        return false;
    }

    private static Tag tagAt(int index, LinkedList tags) {
        return (Tag) ((ListView) ListOps.wrap(tags).drop(index)).getValue();
    }

    /**
     * Finds the position of the given tag in the text by walking the tags registered under the key.
     */
    public final int locateTag(String text, String key, Tag current) {
        LinkedList group = (LinkedList) tagMap.apply(key);
        // Walks the occurrences listed under key, starting at the first one's text, and advances
        // past each non-matching tag to the next one's text. For "ab {x} c {x}" with current as
        // the second occurrence, startIndex goes from 3 to 3 + 3 + 3 = 9.
        int startIndex = text.indexOf(((Tag) ListOps.wrap(group).getValue()).text());
        int index = 0;
        do {
            Tag ctag = tagAt(index, group);
            if ((ctag != null ? ctag.equals(current) : current == null)) {
                // Setting index to the list size ends the loop once current is found.
                index = group.size();
            }
            else {
                startIndex = startIndex + ctag.text().length() +
                             text.substring(startIndex + ctag.text().length()).indexOf(tagAt(1 + index, group).text());
                index = index + 1;
            }
        }
        while (index < group.size());
        return startIndex;
    }

    public final ITemplater[] clone(int count) {
        // The copies are snapshots of the holder at this moment and do not see later edits made
        // here. They are kept in pooler, so their own later edits do appear in getContent.
        Traversal copies = (IndexedItems) Conversions.intOps(1).to(count).map(new Cloner(this), ConstantSet.MODULE$.builderFactory());
        pooler.appendAll(copies);
        return (ITemplater[]) copies.toArray(ClassOps.forClass(ITemplater.class));
    }

    public final String getContent() {
        // Starts from a copy of this text and appends each pooled clone's full content in clone
        // order, which includes the clones' own clones.
        return ((TextBuilder) pooler.foldLeft(new TextBuilder(holder.toString(), (byte)0), new StringJoiner())).toString();
    }

    public final void writeTo(OutputStream output) {
        try {
            output.write(getContent().getBytes(encoding));
            output.close();
        }
        catch (Throwable e) {
            // Any failure, including an unsupported encoding, is rethrown unchanged without a
            // checked declaration; the stream is closed only when the write succeeds.
            throw rethrow(e);
        }
    }

    private DocumentTemplater(String content, String encoding) {
        this.encoding = encoding;
        holder = new TextBuilder(content, (byte)0);
        tagMap = new HashTable((byte)0);
        pooler = (ListBuilder) ListBuilderFactory.MODULE$.of(EmptyList.MODULE$);
        version = 0;
        // tagMap and version must be set before this scan; the scan leaves version at 1.
        reindex(holder.toString());
        lineSeparator = System.getProperty("line.separator");
    }

    public DocumentTemplater(String content) {
        this(content, Charset.defaultCharset().name());
    }

    public DocumentTemplater(InputStream content, String encoding)
            throws UnsupportedEncodingException {
        // The whole stream is decoded with the encoding that is also kept for output.
        this(new String(Streams.readAll(content), encoding), encoding);
    }

    public DocumentTemplater(InputStream content)
            throws UnsupportedEncodingException {
        this(content, Charset.defaultCharset().name());
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unwrapped; the return type
        // lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
