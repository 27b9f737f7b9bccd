package hr.fenroria.docx.parts;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Reads tags out of text and keeps them per name. A tag is "[[name]]" or "[[name]:meta:meta]":
 * it ends at its second unescaped "]", a backslash escapes a "]", the name is a dotted path, and
 * the metadata entries are separated by ":" outside parentheses ("format(HH:mm)" is one entry).
 */
public final class Tagger {
    public static final Tagger MODULE$ = new Tagger();

    private Tagger() {
    }

    /**
     * Every well formed tag in the text, in order. An opening "[[" that does not close on the same
     * line, has an empty name, or whose first "]" is followed by neither "]" nor ":" is not a tag.
     */
    public static List<ParsedTag> parse(String text) {
        List<ParsedTag> tags = new ArrayList<ParsedTag>();
        int from = 0;
        int start;
        while ((start = text.indexOf("[[", from)) >= 0) {
            ParsedTag tag = parseAt(text, start);
            if (tag == null) {
                from = start + 1;
            } else {
                tags.add(tag);
                from = start + tag.marker().length();
            }
        }
        return tags;
    }

    private static ParsedTag parseAt(String text, int start) {
        int i = start + 2;
        StringBuilder name = new StringBuilder();
        // the name runs to the first unescaped ']'
        while (true) {
            if (i >= text.length()) return null;
            char c = text.charAt(i);
            if (c == '\r' || c == '\n') return null;
            if (c == '\\' && i + 1 < text.length() && text.charAt(i + 1) == ']') {
                name.append(']');
                i += 2;
                continue;
            }
            if (c == ']') break;
            if (c == '[') return null;
            name.append(c);
            i++;
        }
        int firstClose = i;
        String tagName = name.toString().trim();
        if (tagName.isEmpty()) return null;
        List<String> metadata = new ArrayList<String>();
        if (i + 1 < text.length() && text.charAt(i + 1) == ']') {
            i = i + 1;
        } else if (i + 1 < text.length() && text.charAt(i + 1) == ':') {
            i = i + 2;
            StringBuilder entry = new StringBuilder();
            int depth = 0;
            while (true) {
                if (i >= text.length()) return null;
                char c = text.charAt(i);
                if (c == '\r' || c == '\n') return null;
                if (c == '\\' && i + 1 < text.length() && text.charAt(i + 1) == ']') {
                    entry.append(']');
                    i += 2;
                    continue;
                }
                if (c == ']') break;
                if (c == '(') depth++;
                if (c == ')' && depth > 0) depth--;
                if (c == ':' && depth == 0) {
                    addEntry(metadata, entry);
                } else {
                    entry.append(c);
                }
                i++;
            }
            addEntry(metadata, entry);
        } else {
            return null;
        }
        String marker = text.substring(start, i + 1);
        String escapeToken = text.substring(start + 2, firstClose + 1);
        return new ParsedTag(marker, tagName, metadata, escapeToken, start);
    }

    private static void addEntry(List<String> metadata, StringBuilder entry) {
        String value = entry.toString().trim();
        if (!value.isEmpty()) {
            metadata.add(value);
        }
        entry.setLength(0);
    }

    /**
     * Registers the tags of the text: each becomes an entry through factory and is added to the
     * list kept under its name, at the index that position gives for a name already known (the
     * end of the list for text templates).
     */
    public final void scan(HashTable tags, String text, Function position, Function factory) {
        for (ParsedTag document : parse(text)) {
            Object entry = factory.apply(document);
            Maybe known = tags.get(document.name());
            if (known instanceof Present) {
                LinkedList list = (LinkedList) ((Present) known).value();
                list.add(Math.min(Math.max(Values.unboxInt(position.apply(document.name())), 0), list.size()), entry);
            } else {
                LinkedList list = new LinkedList();
                list.add(entry);
                tags.put(document.name(), list);
            }
        }
    }

    /**
     * The first entry under the name. With consume set it is also taken off the list, and a name
     * whose list becomes empty is dropped.
     */
    public static Maybe find(HashTable tags, String name, boolean consume) {
        Maybe known = tags.get(name);
        if (known instanceof Present) {
            LinkedList list = (LinkedList) ((Present) known).value();
            if (!list.isEmpty()) {
                Object first = consume ? list.removeFirst() : list.getFirst();
                if (list.isEmpty() && consume) {
                    tags.remove(name);
                }
                return new Present(first);
            }
        }
        return Absent.MODULE$;
    }
}
