package hr.fenroria.docx.parts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One tag as read from a template's text: [[name]] or [[name]:meta:meta]. It keeps the tag's
 * exact text (the marker that is replaced), the name, the metadata entries in order, and where the
 * tag starts in the scanned text.
 */
public final class ParsedTag {
    /** The tag's own text from "[[" to its closing "]". */
    private final String marker;
    private final String name;
    private final List<String> metadata;
    /**
     * Text that follows the opening "[[" up to the first "]": a run holding the start of this tag
     * holds it after index 0 (BracketEscapeFilter).
     */
    public final String escapeToken;
    /** Offset of the tag's first character in the scanned text (TextLengthLimiter). */
    public final int offset;

    public ParsedTag(String marker, String name, List<String> metadata, String escapeToken, int offset) {
        this.marker = marker;
        this.name = name;
        this.metadata = Collections.unmodifiableList(new ArrayList<String>(metadata));
        this.escapeToken = escapeToken;
        this.offset = offset;
    }

    /** The tag's text, as it stands in the template. */
    public final String marker() {
        return marker;
    }

    /** The dotted tag name, the key under which the tag is registered. */
    public final String name() {
        return name;
    }

    /** The metadata entries, in order. */
    public final NodeCursor root() {
        return (NodeCursor) new SequenceBase(metadata);
    }

    /** The metadata entries, in order (the Excel cell's view). */
    public final NodeCursor getNodes() {
        return root();
    }

    /** The text a cell holds for this tag, replaced when the cell is written. */
    public final String getSheetName() {
        return marker;
    }

    @Override
    public final String toString() {
        return marker;
    }
}
