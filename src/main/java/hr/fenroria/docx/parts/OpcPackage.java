package hr.fenroria.docx.parts;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Represents an OPC package, like an XLSX/DOCX.
 */
public final class OpcPackage {
    /** A registry of all contained parts. */
    public final PartRegistry parts;
    /** The content types document of the package. */
    public final Document document;

    /**
     * Runs the child elements of the content types root through mappers and filters driven by
     * source. addPartCopy depends on the count of this result and on matching it by part name.
     */
    public final NodeCursor toXmlParts(FormulaSource source) {
        OoxmlUtil util = OoxmlUtil.MODULE$;
        return (NodeCursor) ((NodeList2) ((NodeList2) ((NodeCursor) ((NodeList2) ((NodeList2) OoxmlUtil.wrapNode((Node) document.getDocumentElement()).childElements()
            .map(new ContentTypeEntryMapper(), ConstantSet.MODULE$.empty())).filter(new WantedContentTypeFilter(source)).map(new SourcePartMapper(source), ConstantSet.MODULE$.empty()))
            .map(new IndexPairMapper(), ConstantSet.MODULE$.empty())).fold(new ValueLookup(), ZipEntryMapper.MODULE$))
            .mapFirst(new PartFinder()))
            .map(new PackagePartMapper(this), ConstantSet.MODULE$.empty());
    }

    public final void writeTo(OutputStream stream) {
        try {
            // An empty registry closes the stream without starting a zip, so the output is zero
            // bytes rather than an empty archive.
            if (parts.isEmpty()) {
                stream.close();
                return;
            }
            // The same stream must stay open while every part is written, which is why the close
            // comes only after forEach.
            ElementHolder holder = new ElementHolder(new ZipOutputStream(stream));
            parts.forEach(new ZipEntryWriter(holder));
            ((ZipOutputStream) holder.value).close();
        } catch (Throwable undeclared$) {
            // A failed write still releases the caller's stream.
            closeAfter(stream, undeclared$);
            // Checked exceptions pass through unwrapped, although the method declares none.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Adds a default file extension mapping to the main content file.
     *
     * @param extension file extension to add
     * @param contentType the mime type string
     */
    public final void addDefaultContentType(String extension, String contentType) {
        Element documentElement = document.getDocumentElement();
        OoxmlUtil util = OoxmlUtil.MODULE$;
        ElementStream stream;
        // Nothing changes when a matching Default entry already exists, so the content type of an
        // existing entry is never updated.
        if (!(stream = OoxmlUtil.wrapNode((Node) documentElement).findChildren("Default")).containsMatch(new ExtensionMatcher(extension))) {
            Element element;
            (element = document.createElement("Default")).setAttribute("Extension", extension);
            element.setAttribute("ContentType", contentType);
            ((Node) stream.parent()).appendChild(element);
        }
    }

    /**
     * Adds an entry to the list of content overrides.
     *
     * @param partName name of the part to override
     * @param contentType the mime type string
     */
    public final void addOverride(String partName, String contentType) {
        OoxmlUtil util = OoxmlUtil.MODULE$;
        // Override entries are not deduplicated; calling twice with the same part name adds two
        // entries.
        Element element = (Element) OoxmlUtil.wrapNode((Node) document.getDocumentElement()).childElements().parent();
        Element element1;
        (element1 = document.createElement("Override")).setAttribute("ContentType", contentType);
        element1.setAttribute("PartName", partName);
        element.appendChild(element1);
    }

    /**
     * @return the relationships part of the named part, if present
     */
    public final Maybe findPart(String name) {
        // This looks up the relationships part, not the named part itself.
        String relsName = PartPatterns.relsPathFor(name);
        return this.parts.findByName(new PartNameFilter(relsName));
    }

    /**
     * Copies the relationships part of the source part, if present, as the relationships part of the named part.
     *
     * @param partName the part that receives the copied relationships
     * @param source the part whose relationships are copied
     */
    public final void copyRelationships(String partName, DocumentPart source) {
        String sourceRels = PartPatterns.relsPathFor(source.getName());
        Maybe found = this.parts.findByName(new PartNameFilter(sourceRels));
        new RelsCopier(this, partName);
        Maybe existing = found;
        // When the source part has no relationships part, nothing is added.
        if (!found.isEmpty()) {
            Document original = ((DocumentPart) existing.get()).getDocument();
            Document copy;
            (copy = OoxmlUtil.MODULE$.newDocument()).setXmlStandalone(original.getXmlStandalone());
            copy.setXmlVersion(original.getXmlVersion());
            // A deep import makes the copy independent of the source document; the standalone flag
            // and XML version carry over.
            copy.appendChild(copy.importNode(original.getDocumentElement(), true));
            String targetRels = PartPatterns.relsPathFor(partName);
            this.parts.findByName(new PartNameFilter(targetRels));
            PartRegistry registry = this.parts;
            Present present = new Present(copy);
            ArrayUtils util = ArrayUtils.MODULE$;
            registry.add(new DocumentPart(present, targetRels, (byte[]) ArrayUtils.wrap(EmptyCursor.MODULE$, ArrayTypes.MODULE$.newArray())));
        }
    }

    /**
     * Returns the relationships part for the named part, adding an empty one when missing.
     *
     * @param name the part name
     * @return the relationships part
     */
    public final DocumentPart relationshipsFor(String name) {
        Maybe found;
        Object result;
        // A missing relationships part is created and registered at once, so later calls for the
        // same name find it.
        if (!(found = findPart(name)).isEmpty()) {
            result = found.get();
        } else {
            String partName = name;
            OpcPackage self = this;
            String relsName = PartPatterns.relsPathFor(partName);
            Document document;
            (document = OoxmlUtil.MODULE$.newDocument()).setXmlStandalone(true);
            Element element = document.createElement("Relationships");
            document.appendChild(element);
            // createElement makes a non-namespaced element, so the namespace is set as a plain
            // attribute.
            element.setAttribute("xmlns", "http://schemas.openxmlformats.org/package/2006/relationships");
            Present present = new Present(document);
            ArrayUtils util = ArrayUtils.MODULE$;
            DocumentPart part = new DocumentPart(present, relsName, (byte[]) ArrayUtils.wrap(EmptyCursor.MODULE$, ArrayTypes.MODULE$.newArray()));
            self.parts.add(part);
            result = part;
        }
        return (DocumentPart) result;
    }

    public final String addRelationship(String partName, String type, String target, String id) {
        Document document;
        // Creates the relationships part first when it is missing. The id is not checked against
        // existing ones; callers supply it, for example from randomId.
        Element element = (document = relationshipsFor(partName).getDocument()).createElement("Relationship");
        document.getDocumentElement().appendChild(element);
        element.setAttribute("Type", type);
        element.setAttribute("Target", target);
        element.setAttribute("Id", id);
        return id;
    }

    /**
     * @return a random relationship identifier
     */
    public static String randomId() {
        // The result is "R" followed by 16 hex characters. Without dashes the UUID has 32
        // characters, and indexes 2 through 17 are kept.
        return new TextBuilder().append((Object) "R").append((Object) UUID.randomUUID().toString().replace("-", "").substring(2, 18)).toString();
    }

    /**
     * Adds a new part into the package, prefixing the part name with a base folder
     * name. The part is cloned from a reference document.
     *
     * @param base the part name base folder
     * @param type the main part base name
     * @param contentType the main part type for content type declaration
     * @param document a reference document to use as a base
     * @return part added
     */
    public final DocumentPart addPartCopy(String base, String type, String contentType, Document document) {
        ElementStream existing;
        // Numbering starts after the count of existing parts with this content type and climbs
        // until a name is unused. With base x, type sheet and 2 existing parts, the first try is
        // x/sheet3.xml.
        int count = (existing = toXmlParts(SheetUtil.of((Object[]) new String[]{contentType}))).count();
        ElementHolder holder = new ElementHolder("");
        do {
            count++;
            holder.value = new TextBuilder().append((Object) base).append((Object) "/").append((Object) type).append(Integer.valueOf(count)).append((Object) ".xml").toString();
        } while (existing.containsMatch(new PartNameHolderMatcher(holder)));
        // The override part name carries a leading slash, while the registered part name does not.
        addOverride(new TextBuilder().append((Object) "/").append((Object) (String) holder.value).toString(), contentType);
        Node node;
        // A deep clone keeps the reference document unchanged. A clone that is not a Document
        // throws MatchFailure after the override was already added.
        if ((node = document.cloneNode(true)) instanceof Document) {
            Document document1;
            (document1 = (Document) node).setXmlStandalone(true);
            Present present = new Present(document1);
            String partName = (String) holder.value;
            ArrayUtils util = ArrayUtils.MODULE$;
            DocumentPart part = new DocumentPart(present, partName, (byte[]) ArrayUtils.wrap(EmptyCursor.MODULE$, ArrayTypes.MODULE$.newArray()));
            this.parts.add(part);
            return part;
        }
        throw new MatchFailure(node);
    }

    /**
     * Loads the OPC package from a zipped input stream.
     *
     * @param stream a stream with zipped package parts
     */
    public OpcPackage(InputStream stream) {
        try {
            ZipInputStream zip = new ZipInputStream(stream);
            PartRegistryBuilder builder = PartRegistryBuilder.MODULE$.newBuilder(EmptyCursor.MODULE$);
            IteratorSupport.MODULE$.init();
            // Entries are read until getNextEntry returns null, and directory entries are dropped.
            PartRegistry registry = (PartRegistry) builder.build((Traversal) ZipEntries.create(new ZipEntryIterator(zip)).nonNull(new NonNullFilter()).nonDirectory(new NonDirectoryFilter()).mapTo(new ZipEntryMapper(zip)));
            // The caller's stream is closed here once all entries are read.
            stream.close();
            parts = registry;
            // Both fields are set only after the whole zip has been read; any failure throws out
            // of the constructor.
            document = ((DocumentPart) parts.findByName(new ContentTypesEntryPredicate()).orElse(new MissingContentTypesThrower())).getDocument();
        } catch (Throwable undeclared$) {
            // A failed read still releases the caller's stream.
            closeAfter(stream, undeclared$);
            throw rethrow$(undeclared$);
        }
    }


    /** The relationships part of the named part, if present (as findPart). */
    public final Maybe find(String name) {
        return findPart(name);
    }

    /** Gives the named part a copy of the source part's relationships (see copyRelationships). */
    public final void putPart(String partName, DocumentPart source) {
        copyRelationships(partName, source);
    }

    /** A new relationship id for an added relationship. */
    public static String defaultRelationshipId() {
        return randomId();
    }

    /** Closes the stream after a failure; a failure to close is added to it as suppressed. */
    private static void closeAfter(Closeable stream, Throwable failure) {
        try {
            stream.close();
        } catch (Throwable closing) {
            failure.addSuppressed(closing);
        }
    }

    /**
     * The unchecked cast lets a checked exception escape without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
