/*
 * Holds the DOM helpers the OOXML parts share. Parts are parsed from bytes and written back as
 * UTF-8 XML, each call using its own builder or transformer. Element helpers gather nodes in
 * document order, either whole subtrees or a run of siblings between two elements, into a
 * NodeCursor sequence. replaceText flattens the text nodes under its input into one string, finds
 * the marker there, then maps the match back onto each text node it covers. The other methods
 * build copy keys, element keys, file names and relationship type URIs from one namespace prefix.
 */
package hr.fenroria.docx.parts;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * DOM helpers of the OOXML package: parsing and writing parts, wrapping nodes for navigation,
 * element ranges, keys, text replacement over runs, and the relationship type names.
 */
public final class OoxmlUtil {
    public static final OoxmlUtil MODULE$ = new OoxmlUtil();
    public static final OoxmlUtil INSTANCE = MODULE$;
    public static final OoxmlUtil _instance = MODULE$;

    /**
     * Each *RelType method appends its type name to this prefix.
     */
    private static final String REL_NS = "http://schemas.openxmlformats.org/officeDocument/2006/relationships/";

    private OoxmlUtil() {
    }

    public static XmlNodeWrapper wrapNode(Node node) {
        return new XmlNodeWrapper(node);
    }

    public static XmlNodeWrapper wrap(Node node) {
        return new XmlNodeWrapper(node);
    }

    /** Views a sequence of nodes as a sheet source (elements only). */
    public static SheetSource wrapSequence(Traversal nodes) {
        // The argument must also be a NodeList2, or the cast throws ClassCastException.
        return new SheetSource((NodeList2) nodes);
    }

    static NodeCursor seq(List<?> items) {
        return (NodeCursor) new SequenceBase(items);
    }

    /** Each element of the sequence followed by all of its descendant elements, in document order. */
    public static NodeCursor collectElements(Traversal nodes) {
        List<Object> out = new ArrayList<Object>();
        for (Object o : nodes) {
            if (o instanceof Element) {
                // Top-level non-element nodes such as text or comments are dropped, along with
                // their content.
                collect((Element) o, out);
            }
        }
        return seq(out);
    }

    /**
     * Depth-first preorder: the element comes before its children, and only element children are
     * followed.
     */
    static void collect(Element element, List<Object> out) {
        out.add(element);
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                collect((Element) child, out);
            }
        }
    }

    /**
     * The sibling elements from start through end. When they are not siblings, their ancestors
     * under the nearest common parent are taken.
     */
    public static NodeCursor ancestorsUntil(Element start, Element end) {
        // The chain holds end itself and every ancestor up to the document, so the climb below can
        // find the nearest common ancestor.
        Set<Node> endChain = new HashSet<Node>();
        for (Node n = end; n != null; n = n.getParentNode()) {
            endChain.add(n);
        }
        Node from = start;
        // Stops at the first ancestor of start whose parent is in end's chain, so from becomes the
        // child of the common ancestor that contains start; with start inside paragraph p1 and end
        // inside p3 of the same body, from is p1.
        while (from.getParentNode() != null && !endChain.contains(from.getParentNode())) {
            from = from.getParentNode();
        }
        Node to = end;
        // Climbs from end to the node sharing from's parent, p3 in the same example; if from is
        // the root, to becomes null.
        while (to != null && to.getParentNode() != from.getParentNode()) {
            to = to.getParentNode();
        }
        List<Object> out = new ArrayList<Object>();
        // Keeps elements from from onward and stops after to; if to is null or comes before from,
        // the walk runs to the last sibling.
        for (Node n = from; n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                out.add(n);
            }
            if (n == to) {
                break;
            }
        }
        return seq(out);
    }

    /** A key combined with the copy index; no key stays no key. */
    public static Maybe indexed(Maybe key, int index) {
        if (key == null || key.isEmpty()) {
            return Absent.MODULE$;
        }
        // For key "row" and index 2 the result is "row-2".
        return new Present(new StringBuilder().append(key.get()).append('-').append(index).toString());
    }

    public static Maybe indexedRef(Maybe ref, int index) {
        return indexed(ref, index);
    }

    /** A lookup key for an element, derived from its identity hash code. */
    public static String keyOf(Element element) {
        return Integer.valueOf(Math.abs(element.hashCode())).toString();
    }

    public static String elementKey(Element element) {
        return keyOf(element);
    }

    /** The file name of a part path, after the last slash. */
    public static String fileName(String path) {
        if (path == null) {
            return null;
        }
        // With no slash lastIndexOf is -1, so the whole path is kept; "word/document.xml" gives
        // "document.xml".
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Replaces the first occurrence of marker in the text of the given nodes, which may be one
     * node, an optional node or a sequence of nodes. The marker may span several text nodes (a tag
     * split over runs): the value goes where the marker starts and the rest of it is removed.
     */
    public static void replaceText(Object nodes, String marker, String value) {
        List<Text> texts = new ArrayList<Text>();
        collectTexts(nodes, texts);
        // The texts are gathered first, so an empty marker or no text nodes leaves the document
        // untouched.
        if (marker == null || marker.isEmpty() || texts.isEmpty()) {
            return;
        }
        // Matching against the joined text finds a marker even when runs split it across several
        // nodes.
        StringBuilder all = new StringBuilder();
        for (Text t : texts) {
            all.append(t.getData());
        }
        int at = all.indexOf(marker);
        if (at < 0) {
            return;
        }
        // Texts "{{na" and "me}} x" with marker "{{name}}" and value "Ann": at 0, end 8; the first
        // node spans 0 to 4 and becomes "Ann", the second spans 4 to 10, loses its first 4
        // characters and becomes " x".
        int end = at + marker.length();
        int offset = 0;
        boolean placed = false;
        for (Text t : texts) {
            String data = t.getData();
            int from = offset;
            int to = offset + data.length();
            offset = to;
            // Nodes lying wholly before or after the marker keep their text.
            if (to <= at || from >= end) {
                continue;
            }
            int cutStart = Math.max(at, from) - from;
            int cutEnd = Math.min(end, to) - from;
            // Only the first overlapping node receives the value, with null written as empty;
            // every later one just loses its part of the marker.
            String replacement = placed ? "" : (value == null ? "" : value);
            placed = true;
            t.setData(data.substring(0, cutStart) + replacement + data.substring(cutEnd));
            preserveSpace(t);
        }
    }

    private static void preserveSpace(Text t) {
        Node parent = t.getParentNode();
        // Word drops leading and trailing spaces in a w:t element unless xml:space is "preserve",
        // so the attribute is set whenever the new text has them; it is never removed.
        if (parent instanceof Element && "w:t".equals(parent.getNodeName())) {
            String data = t.getData();
            if (data.startsWith(" ") || data.endsWith(" ")) {
                ((Element) parent).setAttribute("xml:space", "preserve");
            }
        }
    }

    /**
     * Maybe values are unwrapped, Text nodes collected, other nodes walked child by child in
     * document order, and iterables walked element by element; anything else adds nothing.
     */
    private static void collectTexts(Object nodes, List<Text> out) {
        if (nodes == null) {
            return;
        }
        if (nodes instanceof Maybe) {
            Maybe maybe = (Maybe) nodes;
            if (!maybe.isEmpty()) {
                collectTexts(maybe.get(), out);
            }
        } else if (nodes instanceof Text) {
            out.add((Text) nodes);
        } else if (nodes instanceof Node) {
            for (Node child = ((Node) nodes).getFirstChild(); child != null; child = child.getNextSibling()) {
                collectTexts(child, out);
            }
        } else if (nodes instanceof Iterable) {
            for (Object o : (Iterable<?>) nodes) {
                collectTexts(o, out);
            }
        }
    }

    private static DocumentBuilder builder() {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Namespace awareness keeps the w: and other prefixes tied to their URIs, and entity
            // references stay unexpanded.
            factory.setNamespaceAware(true);
            factory.setExpandEntityReferences(false);
            return factory.newDocumentBuilder();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static Document newDocument() {
        return builder().newDocument();
    }

    public static Document parseDocument(byte[] bytes) {
        try {
            return builder().parse(new ByteArrayInputStream(bytes));
        } catch (Exception e) {
            // Any parse error, including malformed XML, surfaces as IllegalArgumentException with
            // the cause kept.
            throw new IllegalArgumentException("Can't parse XML part", e);
        }
    }

    /** Serializes a document as UTF-8 XML. */
    public static byte[] toBytes(Document document) {
        try {
            // A transformer with no stylesheet copies the DOM to the output unchanged.
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            transformer.setOutputProperty(OutputKeys.METHOD, "xml");
            // The standalone declaration is written only when the parsed part carried it.
            if (document.getXmlStandalone()) {
                transformer.setOutputProperty(OutputKeys.STANDALONE, "yes");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            transformer.transform(new DOMSource(document), new StreamResult(out));
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException("Can't write XML part", e);
        }
    }

    public static String chartRelType() {
        return REL_NS + "chart";
    }

    public static String drawingRelType() {
        return REL_NS + "drawing";
    }

    public static String footerRelType() {
        return REL_NS + "footer";
    }

    public static String headerRelType() {
        return REL_NS + "header";
    }

    public static String imageRelType() {
        return REL_NS + "image";
    }

    public static String tableRelType() {
        return REL_NS + "table";
    }

    public static String getTableRelType() {
        return tableRelType();
    }

    public static String pivotCacheRelType() {
        return REL_NS + "pivotCacheDefinition";
    }

    public static String pivotTableRelType() {
        return REL_NS + "pivotTable";
    }

    public static String worksheetRelType() {
        return REL_NS + "worksheet";
    }
}
