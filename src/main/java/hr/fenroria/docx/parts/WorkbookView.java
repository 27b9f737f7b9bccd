/*
 * Gives sheet-level lookups over the workbook of a package: the first part of workbook content
 * type, its DOM document, and the relationships part found by WorkbookRelsMatcher. The sheets,
 * pivotCaches and definedNames elements, the relationships root and the FormulaSet are built on
 * first use and cached. Each is guarded by a bit in flags1 or flags2 with double-checked locking
 * on this instance. Sheet names lead to parts through the sheet element's r:id and its
 * relationship's Target, and part names lead back to sheet elements through the Target file name.
 * nextTableId hands out table ids above the largest one already in the package.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class WorkbookView {
    final OpcPackage archive;

    /**
     * Absent when no part has workbook content type; workbookDoc is then Absent too, and the
     * cached workbook elements come out Absent.
     */
    final Maybe<DocumentPart> workbookPart;

    final Maybe<Document> workbookDoc;
    /**
     * Stays 0 until nextTableId first seeds it from the package.
     */
    private int tableCount;
    int sheetCounter;

    private FormulaSet formulas;

    private Maybe<Element> sheetsCache;

    private Maybe<Element> pivotCachesCache;

    private Maybe<Element> definedNamesCache;

    private Element workbookRelsElement;

    public final FormulaSet getFormulas() {
        if ((flags1 & 1) == 0) {
            synchronized (this) {
                if ((flags1 & 1) == 0) {
                    // Defined names are expanded through SheetResolver, which can reach back into
                    // this view, and collected into one FormulaSet.
                    formulas = ((FormulaSetBuilder) Services.INSTANCE.newBuilder(ElementTypeTag.INSTANCE))
                            .build((Traversal) getDefinedNames()
                                    .toList()
                                    .flatMapTo(new SheetResolver(this)
                                    , ConstantSet.INSTANCE.builderFactory()
                            ));
                    // The bit is set only after formulas is assigned. Because flags1 is volatile,
                    // a thread that sees the bit also sees the built set.
                    flags1 |= 1;
                }
            }
        }
        return formulas;
    }

    /**
     * Bit 1 of flags1 marks formulas as built. In flags2, bit 1 marks the sheets element, 2
     * pivotCaches, 4 definedNames and 8 the relationships root.
     */
    private volatile int flags1;
    private volatile int flags2;

    private Maybe<Element> getSheetsNodes() {
        // The unlocked test skips locking once the value is cached; the second test inside the
        // lock keeps two threads that both saw the bit clear from building it twice.
        if ((flags2 & 1) == 0) {
            synchronized (this) {
                if ((flags2 & 1) == 0) {
                    // Absent only when there is no workbook document; otherwise the first sheets
                    // child is wrapped in Present.
                    sheetsCache = !this.workbookDoc.isAbsent() ?
                            new Present((Element) new XmlNodeWrapper(( (this.workbookDoc.get()).getDocumentElement()))
                                    .namedChildren(ElementNames.INSTANCE.sheets())
                                    .firstNode()) :
                            Absent.INSTANCE;
                    flags2 |= 1;
                }
            }
        }
        return sheetsCache;
    }

    /**
     * Returns the `sheets` container element. It throws only when there is
     * no workbook document.
     */
    final Element getSheetsElement() {
        Maybe sheets = getSheetsNodes();
        if (!sheets.isAbsent()) {
            return (Element)sheets.get();
        } else {
            throw new IllegalArgumentException("Workbook doesn't have sheets!?");
        }
    }

    private Maybe<Element> getPivotCaches() {
        if ((flags2 & 2) == 0) {
            synchronized (this) {
                if ((flags2 & 2) == 0) {
                    // Same scheme as the sheets cache, for the pivotCaches child under flag bit 2.
                    pivotCachesCache = !this.workbookDoc.isAbsent() ?
                            new Present((Element) new XmlNodeWrapper((this.workbookDoc.get()).getDocumentElement())
                                    .namedChildren("pivotCaches")
                                    .firstNode()) :
                            Absent.INSTANCE;
                    flags2 |= 2;
                }
            }
        }
        return pivotCachesCache;
    }

    final Element getPivotCachesElement() {
        Maybe pivotCaches = getPivotCaches();
        if (!pivotCaches.isAbsent()) {
            return (Element)pivotCaches.get();
        } else {
            throw new IllegalArgumentException("Workbook doesn't have pivots!?");
        }
    }


    private Maybe<Element> getDefinedNames() {
        if ((flags2 & 4) == 0) {
            synchronized (this) {
                if ((flags2 & 4) == 0) {
                    // Cached under bit 4; getFormulas reads these definedNames when it builds the
                    // formula set.
                    definedNamesCache = this.workbookDoc.isPresent() ?
                            OoxmlUtil.INSTANCE
                                    .wrapNode(( (this.workbookDoc.get()).getDocumentElement()))
                                    .namedChildren(ElementNames.INSTANCE.definedNames())
                                    :
                            Absent.INSTANCE;
                    flags2 |= 4;
                }
            }
        }
        return definedNamesCache;
    }

    public WorkbookView(OpcPackage archive) {
        this.archive = archive;
        this.workbookPart = archive
                .toXmlParts(SheetUtil.INSTANCE.arrayOf(new String[]{

                        OoxmlContentTypes.INSTANCE.getWorkbookType()
                })).firstOption();
        this.workbookDoc = this.workbookPart.map(new PartDocumentMapper());
        this.tableCount = 0;
        this.sheetCounter = 0;
    }

    /**
     * Returns the root of the part matched by WorkbookRelsMatcher. If that part is missing, the
     * throw leaves bit 8 clear, so the next call searches again.
     */
    final Element getWorkbookRelsElement() {
        if ((flags2 & 8) == 0) {
            synchronized (this) {
                if ((flags2 & 8) == 0) {
                    // Unlike the other caches, a missing part throws before bit 8 is set, so
                    // nothing is cached on failure.
                    Maybe part = archive.parts.findFirstMatch(new WorkbookRelsMatcher());
                    if (!part.isAbsent()) {
                        this.workbookRelsElement = ((DocumentPart)part.get()).getRootElement();
                    } else {
                        throw new IllegalArgumentException("Can't find workbook");
                    }
                    flags2 |= 8;
                }
            }
        }
        return this.workbookRelsElement;
    }

    public final String getSheetName(String sheetKey) {
        return findSheetElement(sheetKey)
                .getAttribute("name");
    }

    public final Element findSheetElement(String sheet) {
        // Only the file name is kept, so "xl/worksheets/sheet2.xml" becomes "sheet2.xml", and the
        // first relationship whose Target has that file name is used.
        String sheetFile = sheet.substring(sheet.lastIndexOf('/') + 1);
        Maybe rel = new XmlNodeWrapper(getWorkbookRelsElement())
                .childElements().findFirstMatch(new SheetTargetMatcher(sheetFile));
        Maybe sheetEntry;
        if (!rel.isAbsent()) {
            String relID = ((Element)rel.get())
                    .getAttribute("Id");
            // The relationship's Id then selects the sheet element whose r:id matches; a missing
            // sheet element throws IllegalArgumentException.
            sheetEntry = new XmlNodeWrapper(getSheetsElement())
                    .childElements().findFirstMatch(new RelIdAttributeMatcher(relID));
            if (!sheetEntry.isAbsent()) {
                return (Element)sheetEntry.get();
            } else {
                throw new IllegalArgumentException(
                        "Can't find attribute r:id " + relID);
            }
        } else {
            throw new IllegalArgumentException(
                    "Can't find sheet file " + sheetFile);
        }
    }

    public final NodeCursor getSheetNames() {
        // Names come in the order of the sheets element's children, which getSheetIndex and
        // offsetSheet count in.
        return (NodeCursor) OoxmlUtil.INSTANCE
                .wrapNode(getSheetsElement())
                .childElements().mapTo(new NameAttributeGetter(), ConstantSet.INSTANCE.builderFactory());
    }

    public final Maybe findSheetRel(String sheet) {
        String name = sheet.toLowerCase();
        return OoxmlUtil.INSTANCE
                .wrapNode(getSheetsElement())
                .childElements().findFirstMatch(new NameIgnoreCaseMatcher(name));
    }

    public final Maybe getSheetPart(String sheet) {
        Maybe sheetNodes = findSheetRel(sheet);
        Maybe part;
        if (!sheetNodes.isAbsent()) {
            Element sheetNode = (Element)sheetNodes.get();
            Maybe relNode = new XmlNodeWrapper(getWorkbookRelsElement())
                    .childElements().findFirstMatch(new SheetRelMatcher(sheetNode));
            if (!relNode.isAbsent()) {
                String relTarget = ((Element)relNode.get())
                        .getAttribute("Target");
                // Only the Target's file name survives, and the part is looked up under
                // xl/worksheets. For example, "worksheets/sheet3.xml" gives
                // "xl/worksheets/sheet3.xml".
                relTarget = relTarget.substring(relTarget.lastIndexOf('/') + 1);
                String name = "xl/worksheets/" + relTarget;
                // A missing part yields Absent rather than an exception, while a missing sheet or
                // relationship throws.
                part = archive
                        .parts
                        .findFirstMatch(new PartNameMatcher(name));
            } else {
                throw new IllegalArgumentException(
                        "Cant find relationship for " + sheet);
            }
        } else {
            throw new IllegalArgumentException(
                    "Can't find sheet named " + sheet);
        }
        return part;
    }

    public final int getSheetIndex(String sheet) {
        Element sheets = getSheetsElement();
        NodeCursor store = new XmlNodeWrapper(sheets).childElements();
        // The index is taken from the same child cursor that was searched, so it is the sheet's
        // position among the sheets element's children.
        Maybe sheetNode = store.findFirstMatch(new AttributeEquals("name", sheet));
        if (!sheetNode.isAbsent()) {
            return store.indexOf(sheetNode.get());
        } else {
            throw new IllegalArgumentException(
                    "Can't find sheet named " + sheet);
        }
    }

    public final String offsetSheet(String reference, String cellSheet, String newSheet) {
        // The two sheet arguments are part names and are turned into sheet names first, while
        // reference is already a sheet name. With indices 0, 2 and 1, shiftRows gets 2 - 0 + 1 =
        // 3.
        int oldIndex = getSheetIndex(getSheetName(cellSheet));
        int newIndex = getSheetIndex(getSheetName(newSheet));
        int refIndex = getSheetIndex(reference);
        return (String)getSheetNames()
                .shiftRows(newIndex - oldIndex + refIndex)
                .firstNode();
    }

    public final int nextTableId() {
        // Seeded once from the largest table id in the package. With a largest id of 4, calls
        // return 5, then 6, and so on.
        if (this.tableCount == 0) {
            this.tableCount = TableWriter.maxTableId(this.archive);
        }
        this.tableCount++;
        return this.tableCount;
    }

    /** The defined names of the workbook (see getFormulas), which row edits add to and remove from. */
    public final FormulaSet getSheets() {
        return getFormulas();
    }

    /** The defined names of the workbook, into which new names are stored. */
    public final FormulaSet source() {
        return getFormulas();
    }

    /** The sheet name of a sheet part name, for example "Sheet1" for "xl/worksheets/sheet1.xml". */
    public final String lookup(String partName) {
        return getSheetName(partName);
    }

    /** The id of the next table added; see nextTableId. */
    public final int nextTableIndex() {
        return nextTableId();
    }
}
