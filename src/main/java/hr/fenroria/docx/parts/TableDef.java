package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

/**
 * Wraps one table part with the range and name read from its root element. The constructor reads
 * `ref` and `name` once, so later edits to the element do not refresh them.
 */
public final class TableDef {

    public final DocumentPart tablePart;
    final DocumentPart sheetPart;
    final Element tableElement;
    final CellRange range;
    final String tableName;

    /**
     * Returns the `Id` of the relationship entry found by findTargetElement. Like that method, it
     * throws when nothing matches.
     */
    public final String getTargetId(OpcPackage archive) {
        Element target = findTargetElement(archive);
        return target.getAttribute("Id");
    }

    /**
     * Finds the entry in the sheet part's relationships whose `Target` file name equals the table's
     * part name. Throws IllegalArgumentException when the part or the entry is missing.
     */
    final Element findTargetElement(OpcPackage archive) {
        DocumentPart table = this.tablePart;
        String target = new PartNameReader(table).readPartName();
        Maybe<DocumentPart> tableRel = archive.findPart(this.sheetPart.getName());
        if (!tableRel.isAbsent()) {
            Element reldoc = tableRel.get().getRootElement();
            Maybe<Element> targetRel = new XmlNodeWrapper(reldoc)
                    .childElements().filter(new RelTargetMatcher(target)).first();
            if (!targetRel.isAbsent()) {
                return targetRel.get();
            } else {
                throw new IllegalArgumentException(
                        "Can't find target " + target);
            }
        } else {
            throw new IllegalArgumentException(
                    "Can't find table rel");
        }
    }

    /**
     * The table `ref` and every `autoFilter` child `ref` get the same range string, so they stay
     * in step.
     */
    final void updateAutoFilter() {
        tableElement.setAttribute(
                "ref",
                this.range.toRefString());
        OoxmlUtil.INSTANCE
                    .wrapNode(tableElement)
                    .childrenNamed("autoFilter")
                    .forEach(new AutoFilterRefSetter(this));
    }

    public TableDef(DocumentPart tablePart, DocumentPart sheetPart) {
        this.tablePart = tablePart;
        this.sheetPart = sheetPart;
        // This must run before `range` and `tableName`, which read their attributes from it.
        this.tableElement = tablePart.getRootElement();
        this.range = CellRangeUtil.INSTANCE.parseRange(
                sheetPart,
                tableElement.getAttribute("ref"));
        this.tableName = tableElement.getAttribute("name");
        this.element = tableElement;
        this.part = tablePart;
        this.size = range;
    }

    /** The table element, the table's own part and its range, under the names the editor uses. */
    final Element element;
    final DocumentPart part;
    final CellRange size;

    /** Writes the (changed) range back into the table and its autoFilter. */
    final void update() {
        updateAutoFilter();
    }
}
