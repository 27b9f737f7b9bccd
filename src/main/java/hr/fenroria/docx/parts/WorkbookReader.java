package hr.fenroria.docx.parts;

import java.io.InputStream;

import org.w3c.dom.Element;

public final class WorkbookReader {
    final OpcPackage archive;
    final WorkbookView relations;
    final NodeCursor workbook;

    public final NodeCursor openPart(String name) {
        return archive.toXmlParts(SheetUtil.asSeq((Object[])new String[]{name}));
    }

    /**
     * Every pass appends one list to buffer. The pass value i is never handed to the body, so the
     * passes differ only through state held by fn. The copies go after the worksheet of the last
     * key, so they keep the keys' order and spacing. An empty range returns an empty list.
     */
    public final NodeCursor readRows(int last, NodeList2 keys, Resolver judge) {
        ListBuilder buffer = (ListBuilder)ListBuilderFactory.MODULE$.create(ClassTag.MODULE$);
        NodeCursor n = keys.toList();
        ElementHolder worksheet = new ElementHolder(relations.findSheetElement(((DocumentPart)n.last()).getName()));
        CountHolder ix = new CountHolder(0);
        IntRange d = RangeFactory.create(ix.count(), last);
        SheetAdder fn = new SheetAdder(this, judge, buffer, n, worksheet);
        IntRange range = d;
        if (d.length() > 0) {
            int end = range.end();
            int i = range.start();
            while (true) {
                // The last value is handled and the loop stops before stepping, so i is never
                // advanced past end and cannot overflow.
                if (i == end) {
                    {
                        ListBuilder s = (ListBuilder)ListBuilderFactory.MODULE$.create(ClassTag.MODULE$);
                        n.forEach(new NewSheetWriter(fn, s));
                        NodeCursor v = s.build();
                        NodeCursor v2 = (NodeCursor)v.flatMap(new SheetEntryTableRefGetter(), ConstantSet.MODULE$.empty());
                        n.zipWith(v, ConstantSet.MODULE$.empty()).forEach(new SheetContentLinker(fn, v2));
                        buffer.add(v);
                    }
                    break;
                }
                {
                    ListBuilder s = (ListBuilder)ListBuilderFactory.MODULE$.create(ClassTag.MODULE$);
                    n.forEach(new NewSheetWriter(fn, s));
                    NodeCursor v = s.build();
                    NodeCursor v2 = (NodeCursor)v.flatMap(new SheetEntryTableRefGetter(), ConstantSet.MODULE$.empty());
                    n.zipWith(v, ConstantSet.MODULE$.empty()).forEach(new SheetContentLinker(fn, v2));
                    buffer.add(v);
                }
                i += range.step();
            }
        }
        return buffer.build();
    }

    /**
     * Builds nodeName plus the file name of Target and returns the archive part with that name. If
     * none exists, it throws IllegalArgumentException naming message and the file name.
     */
    public final DocumentPart resolveTarget(String nodeName, Element node, String message) {
        TextBuilder prefix = new TextBuilder().append((Object)nodeName);
        String target = node.getAttribute("Target");
        // For nodeName "xl/tables/" and Target "../tables/table1.xml" this gives
        // "xl/tables/table1.xml". With no '/', lastIndexOf gives -1, so the whole Target is kept.
        String s = prefix.append(target.substring(target.lastIndexOf('/') + 1)).toString();
        Maybe u;
        if (!(u = archive.parts.find(new NameMatchPredicate(s))).isEmpty()) {
            return (DocumentPart)u.get();
        }
        throw new IllegalArgumentException(new TextBuilder().append("Can't find ").append(message).append(" ").append(s.substring(s.lastIndexOf('/') + 1)).toString());
    }

    public WorkbookReader(InputStream stream) {
        this.archive = new OpcPackage(stream);
        this.relations = new WorkbookView(archive);
        // Must run after archive and relations are set, because SheetIndexMapper reads
        // reader.relations.
        this.workbook = (NodeCursor)openPart(OoxmlContentTypes.MODULE$.getWorksheetType()).sortBy(new SheetIndexMapper(this), CountExtractor.MODULE$);
    }

    /** The parts with the given content type (shared strings, calcChain ...). */
    public final NodeCursor load(String contentType) {
        return openPart(contentType);
    }

    /** The parts with the given content type, as SheetTemplater registers them (sheets, tables ...). */
    public final NodeList2 parts(String contentType) {
        return (NodeList2) openPart(contentType);
    }
}
