/*
 * Wraps one cell element of a sheet part while a tag in it is processed. It holds the sheet, the
 * shared string writer and a RowEntry built from two ValueReaders, and it writes values into the
 * cell, compares its position with another cell and places PNG images at it. Image insertion runs
 * in a fixed order: blank the cell, add the media part, find or create the sheet's drawing part
 * and its relationship, add the drawing's image relationship, then append an anchor built from a
 * template to the drawing. The WorkbookReader's archive receives the new media and drawing parts,
 * the png content type and the relationships.
 */
package hr.fenroria.docx.parts;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CellImage extends ValueReader {
    private final ParsedTag context;
    private final Element cell;
    private final DocumentPart sheetPart;
    /**
     * Both setValue and insertImage write through this writer; insertImage uses it to write an
     * empty string before it adds the image.
     */
    private final SharedStringTable writer;
    private final String sheetName;
    private final Document ownerDocument;
    /**
     * Built once in the constructor; getCellInfo and context() return this same object.
     */
    private final RowEntry cellInfo;
    /**
     * Read from context.getNodes() once at construction, while metadata() asks the context again
     * on each call.
     */
    private final NodeCursor rows;

    public final Element getCell() {
        return this.cell;
    }

    public final DocumentPart getSheetPart() {
        return this.sheetPart;
    }

    /**
     * Returns the parent cell's `r` when the parent is a cell element. For any other non-null parent
     * it returns the parent's node name. A null parent throws MatchFailure.
     */
    public final String getParentRef() {
        Node parent = this.cell.getParentNode();
        if (parent instanceof Element) {
            String nodeName = parent.getNodeName();
            String cellName = ElementNames.INSTANCE.cellName();
            if (nodeName == null ? cellName == null : nodeName.equals(cellName)) {
                return ((Element)parent).getAttribute("r");
            }
        } else if (parent == null) {
            throw new MatchFailure(parent);
        }
        // Reached for an element parent that is not a cell and for a non-element parent such as
        // the document node.
        return parent.getNodeName();
    }

    public final RowEntry getCellInfo() {
        return this.cellInfo;
    }

    public final NodeCursor getRows() {
        return this.rows;
    }

    public final NodeCursor getCellRange() {
        NodeCursor base = this.context.getNodes();
        // Uses the target table's cursor when the RowEntry has one; otherwise it builds a
        // one-entry set from the element key of the row node.
        NodeCursor range = (NodeCursor)(((RowEntry)this.cellInfo).targetTable instanceof Present ? ((Present)((RowEntry)this.cellInfo).targetTable).getValue() : ConstantSet.INSTANCE.fromMaybe(SheetUtil.INSTANCE.arrayOf(new String[]{OoxmlUtil.INSTANCE.elementKey((Element)((RowEntry)this.cellInfo).rowNode.get())})));
        // Only the entries also present in the tag's nodes remain.
        return range.intersect(base);
    }

    public final void setValue(Object value) {
        // The sheet name is passed along with the cell, so the writer can tell which sheet the
        // value belongs to.
        writer.setCellValue(this.cell, this.sheetName, value);
    }

    public final boolean isBefore(Element other) {
        // Finds the row ancestor of each cell; the pair holds two Maybe values, one per cell.
        Pair rows = new Pair(OoxmlUtil.INSTANCE.wrapNode(this.cell).findAncestor(ElementNames.INSTANCE.rowElement()), OoxmlUtil.INSTANCE.wrapNode(other).findAncestor(ElementNames.INSTANCE.rowElement()));
        Maybe part1 = (Maybe)rows.getFirst();
        Maybe part2 = (Maybe)rows.getSecond();
        if (part1 instanceof Present) {
            Element node1 = (Element)((Present)part1).getValue();
            if (part2 instanceof Present) {
                Element node2 = (Element)((Present)part2).getValue();
                // Both cells share a row, so their order among that row's children decides. The
                // result is true when this cell's index is the larger one.
                if ((node1 == null ? node2 == null : node1.equals(node2))) {
                    return OoxmlUtil.INSTANCE.wrapNode(node1).children().indexOf(this.cell) > OoxmlUtil.INSTANCE.wrapNode(node1).children().indexOf(other);
                } else {
                    // The cells lie in different rows, so the numeric r attributes of the rows are
                    // compared. For example, rows 7 and 3 give true.
                    return SheetUtil.INSTANCE
                            .toNumber(node1.getAttribute("r"))
                            .asInt() > SheetUtil.INSTANCE
                                .toNumber(node2.getAttribute("r"))
                                .asInt();
                }
            }
        }

        // Fallback when either cell has no row ancestor. Positions among the owner document's
        // children are compared, and the result is false when other is not found there (index -1).
        int index2 = OoxmlUtil.INSTANCE
                .wrapNode(this.ownerDocument)
                .children().indexOf(other);
        return index2 >= 0 ? OoxmlUtil.INSTANCE.wrapNode(this.ownerDocument).children().indexOf(this.cell) > index2 : false;
    }

    /**
     * Only BufferedImage is accepted. The value must sit under a cell whose `r` parses as a cell
     * position.
     */
    public final void insertImage(Image image, WorkbookReader tb) throws IOException {
        // The nearest cell-named ancestor provides the r reference; the image is anchored at that
        // cell.
        Maybe anchor = new XmlNodeWrapper(this.cell).findAncestor(ElementNames.INSTANCE.cellName());
        if (!anchor.isAbsent()) {
            String ref = ((Element)anchor.get()).getAttribute("r");
            Maybe cell = CellRangeUtil.INSTANCE.parseCell(ref);
            if (!cell.isAbsent()) {
                CellPosition position = (CellPosition)cell.get();
                // The cell's text is blanked before the image goes in, so the tag text does not
                // stay visible under the picture.
                writer.setCellValue(this.cell, this.sheetName, "");
                DocumentPart part = this.sheetPart;
                // A random UUID without dashes gives a 32-character hex name plus ".png", which
                // keeps media names from colliding.
                String imageName = new TextBuilder().append(UUID.randomUUID().toString().replaceAll("-", "")).append(".png").toString();
                String imagePath = "/xl/media/" + imageName;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                if (image instanceof BufferedImage){
                    ImageIO.write((BufferedImage)image, "png", stream);
                    tb.archive.addDefaultContentType("png", "image/png");
                    // The part name drops the leading slash of imagePath, while the image
                    // relationship below targets the slashed form.
                    tb.archive.parts.add(new DocumentPart(Absent.INSTANCE, imagePath.substring(1), stream.toByteArray()));
                    stream.close();
                    // These are the sheet's relationships; the existing-drawing lookup reads them.
                    Document drawingRels = tb.archive.relationshipsFor(part.getName()).getContent();
                    Element root = part.getRootElement();
                    Maybe drawingEl = new XmlNodeWrapper(root)
                            .namedChildren(ElementNames.INSTANCE.drawingElement());
                    DrawingTuple drawing;
                    // The sheet has no drawing yet, so a drawing part is created from the
                    // template, linked from the sheet and referenced by a new drawing element.
                    if (drawingEl.isAbsent()) {
                        Document drawing1 = OoxmlUtil.INSTANCE.parseDocument(DrawingTemplate.INSTANCE.getTemplate().getBytes());
                        DocumentPart drawingPart = tb.archive
                                .addPartCopy("xl/drawings", "drawing", OoxmlContentTypes.INSTANCE.getDrawingType(), drawing1);
                        String refId = tb.archive
                                .addRelationship(
                                    part.getName(),
                                    OoxmlUtil.INSTANCE.drawingRelType(),
                                    "/" + drawingPart.getName(),
                                    OpcPackage.randomId());
                        Document data = part.getContent();
                        Node dataRoot = data.getDocumentElement();
                        // drawingRef holds space-separated element names. Wrapping the node name
                        // in spaces means only whole names match, never a fragment of a longer
                        // name.
                        Maybe drawingRef = OoxmlUtil.INSTANCE
                                .wrapNode(dataRoot)
                                .childElements().findFirst(new AbstractFunction() { public Object apply(Object e) { return ElementNames.INSTANCE.drawingRef().contains(" " + ((Element) e).getNodeName() + " "); } });
                        Element dataEl = data.createElement("drawing");
                        dataEl.setAttribute("r:id", refId);
                        // When an element that must follow a drawing exists, the new element goes
                        // before the first of them so that it keeps its place in the sheet's child order.
                        if (drawingRef.isAbsent()) {
                            dataRoot.appendChild(dataEl);
                        } else {
                            dataRoot.insertBefore(dataEl, (Node)drawingRef.get());
                        }
                        // The new relationship id is kept with the drawing part; the sheet's
                        // drawing element points at it.
                        drawing = new DrawingTuple(tb, drawingPart, refId);
                    } else {
                        // The sheet already has a drawing, so its r:id is looked up among the
                        // sheet's relationships to find the drawing part. A missing relationship
                        // or a missing part throws IllegalArgumentException.
                        String refId = ((Element)drawingEl.get()).getAttribute("r:id");
                        Element all = drawingRels.getDocumentElement();
                        Maybe relEl = new XmlNodeWrapper(all)
                                .childElements().findFirstMatch(new IdAttributeMatcher(refId));
                        if (relEl.isAbsent()) {
                            throw new IllegalArgumentException(
                                    "Can't find relation " + refId);
                        }
                        // The part name of Target, absolute ("/xl/drawings/drawing1.xml") or
                        // relative to the sheet ("../drawings/drawing1.xml", as Excel writes it).
                        String pid = ((Element)relEl.get())
                                .getAttribute("Target")
                                .replaceFirst("^(/xl|\\.\\.)/", "xl/");
                        Maybe drawingPart = tb.archive.parts.findFirstMatch(new PartNameFilter(pid));
                        if (drawingPart.isAbsent()) {
                            throw new IllegalArgumentException(
                                    "Can't find target " + pid);
                        }
                        drawing = new DrawingTuple(tb, (DocumentPart)drawingPart.get(), refId);
                    }
                    DrawingTuple drawing1 = drawing;
                    // The order is one more than the drawing's image relationships, counted before
                    // the image relationship is added. For example, 2 matches give 3.
                    int order = ((NodeCount)new XmlNodeWrapper(tb.archive.relationshipsFor(drawing1.getPart().getName()).getContent().getDocumentElement()).childElements()
                            .filter(new RelTypeFilter()))
                            .count() + 1;
                    // Links the drawing part to the media part; the returned id is what the
                    // anchor's picture refers to.
                    String imageId = tb.archive
                            .addRelationship(
                                    drawing1.getPart().getName(),
                                    OoxmlUtil.INSTANCE.imageRelType(),
                                    "/xl/media/" + imageName,
                                    OpcPackage.randomId());
                    ImagePart imagePart = new ImagePart(tb, drawing1.getPart(), imageName, imageId, order);

                    // sizes are converted from points (72 per inch) to EMU (914400 per inch)
                    Element anchorEl = OoxmlUtil.INSTANCE
                            .parseDocument(new XmlTemplateParser(AnchorTemplate.INSTANCE.getTemplate())
                                    .format(SheetUtil.INSTANCE.wrapGenericArray((Object) new Object[]{
                                            position.column() - 1,
                                            position.row() - 1,
                                            imagePart.getOrder(),
                                            imagePart.getPath(),
                                            imagePart.getRelId(),
                                            (int) ((long) image.getWidth(null) * 914400 / 72),
                                            (int) ((long) image.getHeight(null) * 914400 / 72)

                                    })).getBytes())
                            .getDocumentElement();
                    // The anchor was parsed into a separate document, so it must be imported into
                    // the drawing's document before it can be appended; DOM rejects nodes from
                    // another document.
                    Node dst = imagePart.getPart().getContent().importNode(anchorEl, true);
                    imagePart.getPart().getRootElement().appendChild(dst);
                } else {
                    // Any other Image subclass is refused before anything is written to the
                    // archive, but after the cell has already been blanked.
                    throw new IllegalArgumentException("Unsupported image type");
                }
            } else {
                throw new IllegalArgumentException(
                        "Can't find position " + ref);
            }
        } else {
            throw new IllegalArgumentException("Not in cell !?");
        }
    }

    /**
     * cell and sheetPart must be assigned before cellInfo is built, because getParentRef reads
     * this.cell and both readers get sheetPart and the parent reference.
     */
    public CellImage(ParsedTag context, Element cell, DocumentPart sheetPart, SharedStringTable writer, Maybe parentRef, ValueReader rr, ValueReader fr) {
        this.context = context;
        this.cell = cell;
        this.sheetPart = sheetPart;
        this.writer = writer;
        this.sheetName = context.getSheetName();
        this.ownerDocument = cell.getOwnerDocument();
        this.cellInfo = new RowEntry(
                cell,
                rr.read(sheetPart, this.getParentRef()),
                fr.read(sheetPart, this.getParentRef()),
                parentRef);
        this.rows = context.getNodes();
    }

    /** The cell's row and table context: its row, its table and the named ranges of its sheet. */
    public final RowEntry context() {
        return this.cellInfo;
    }

    /** The metadata entries of the tag in this cell, in order. */
    public final NodeCursor metadata() {
        return this.context.getNodes();
    }

    /** The sheet part the cell lies on. */
    public final XmlPart sheet() {
        return this.sheetPart;
    }

    /** Writes the text over the tag in this cell. */
    public final void setText(String text) {
        setValue(text);
    }

    /** Puts the image at this cell (see insertImage); an I/O failure is rethrown unchecked. */
    public final void setImage(Image image, WorkbookReader tb) {
        try {
            insertImage(image, tb);
        } catch (IOException e) {
            // Lets callers that do not declare IOException place images; the original exception
            // stays as the cause.
            throw new IllegalStateException(e);
        }
    }
}
