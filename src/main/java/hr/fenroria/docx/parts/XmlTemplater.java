/*
 * Implements ITemplater over a WordDocument by keeping, in a TagRegistry, the items found for each
 * tag. fillFrom does the registering: the constructor calls it once per part, and insertRange
 * calls it again for every copy it inserts, so copied tags get their own items. replace writes one
 * value into the item TagLookup.find returns, choosing the action by the value's runtime type.
 * resize, the insert methods and clone repeat or remove spans of content; on removal, insertRange
 * drops the affected items from the registry before the nodes go.
 */
package hr.fenroria.docx.parts;

import hr.fenroria.templater.ITemplater;

import java.awt.Image;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.ResultSet;
import java.util.LinkedList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class XmlTemplater implements ITemplater {
   private final WordDocument document;
   /**
    * Maps tag text to the items registered for it; getMetadata reads each entry as a LinkedList of
    * TemplateTableFiller.
    */
   private final TagRegistry store;

   public final WordDocument getDocument() {
      return this.document;
   }

   public final TagRegistry getCache() {
      return this.store;
   }

   /**
    * Of the elements collected from nodes, only those NodeNameMatcher accepts are registered, and
    * their RunTextGetter texts become the tags. The index finder and the reference factory are
    * built over that same matching sequence. target is Absent for whole parts and an indexed key
    * for copies from insertRange.
    */
   public final void fillFrom(NodeCursor nodes, String name, Maybe target) {
      NodeCursor matching = (NodeCursor) OoxmlUtil.collectElements(nodes).filter(new NodeNameMatcher());
      TagLookup.MODULE$.register(this.store,
            ((NodeStream) matching.map(new RunTextGetter(), ConstantSet.MODULE$.builderFactory())).toSeq(),
            new ElementIndexFinder(this, matching), new ElementRefFactory(name, target, matching));
   }

   public static Maybe emptyTarget() {
      return Absent.MODULE$;
   }

   public final String[] tags() {
      NodeStream keys = this.store.keys();
      return (String[]) keys.toArray(TypeTokens.of(String.class));
   }

   /**
    * An unknown tag, or one with no items, gives an empty array. With all, the header nodes of
    * every item are joined with duplicates removed, so items with a, b and b, c give a, b and c
    * once each. Without all, only the first item's header nodes are returned, duplicates kept.
    */
   public final String[] getMetadata(String tag, boolean all) {
      Maybe found;
      if ((found = this.store.get((Object) tag)) instanceof Present) {
         LinkedList items;
         LinkedList allItems = items = (LinkedList) ((Present) found).value();
         if (all) {
            NodeStream values = (NodeStream) JavaCollections.asScala(allItems).concatMap(new HeaderNodeGetter());
            return (String[]) Implicits.refArrayOps((Object[]) values.toArray(TypeTokens.of(String.class))).distinct();
         }
         LinkedList firstItems = items;
         if (!items.isEmpty()) {
            NodeStream metadata = ((TemplateTableFiller) firstItems.getFirst()).getHeaderNode();
            return (String[]) metadata.toArray(TypeTokens.of(String.class));
         }
      }
      return (String[]) ArrayUtils.newArray(TypeTokens.of(String.class));
   }

   /**
    * Returns false only when TagLookup.find yields nothing for the tag; otherwise the item
    * receives the value and true comes back. An Image is inserted as a picture and null clears the
    * text. A ResultSet or two-dimensional array is first offered to the table fill, and anything
    * not taken ends up as its toString in multiline text.
    */
   public final boolean replace(String tag, Object value) {
      Maybe found;
      if ((found = TagLookup.find(this.store, tag, true)) instanceof Present) {
         TemplateTableFiller filler = (TemplateTableFiller) ((Present) found).value();
         Object original = value;
         if (value instanceof Image) {
            filler.insertImage((Image) original, this.document);
         } else if (original == null) {
            filler.setMultilineText("");
         } else {
            // If fillFromResultSet returns false, the ResultSet is written through toString below.
            if (original instanceof ResultSet) {
               value = (ResultSet) original;
               if (filler.fillFromResultSet((ResultSet) value)) {
                  return true;
               }
            } else if (original instanceof Object[][]) {
               Object[][] rows;
               Object[][] rowArray = rows = (Object[][]) original;
               // Row lengths 3 and 3 have one distinct value and are filled as a table. Lengths 3
               // and 2 have two and fall through to toString. An empty array has none and is still
               // offered to fillFromArray.
               NodeList2 rowOps = Implicits.refArrayOps((Object[]) rowArray);
               ArrayLength lengthGetter = new ArrayLength();
               // only rectangular arrays (all rows of equal length) are filled as a table
               if (((int[]) Implicits.intArrayOps((int[]) rowOps.map(lengthGetter, ArrayUtils.wrap(TypeTokenConstants.MODULE$.intToken()))).distinct()).length < 2
                     && filler.fillFromArray(rows)) {
                  return true;
               }
            }
            filler.setMultilineText(value.toString());
         }
         return true;
      }
      return false;
   }

   /**
    * PartResolver turns each tag into its registered items. count 1 leaves the document unchanged;
    * otherwise the items pick one of three branches. In the page branch count is the total number
    * of times the span appears, so 0 removes it.
    */
   public final boolean resize(String[] tags, int count) {
      NodeList2 tagOps = Implicits.refArrayOps((Object[]) tags);
      PartResolver resolver = new PartResolver(this);
      TemplateTableFiller[] items;
      if ((items = (TemplateTableFiller[]) tagOps.flatMap(resolver, ArrayUtils.wrap(TypeTokens.of(TemplateTableFiller.class)))).length > 0 && count != 1) {
         // Every item is tested against the first item's document path.
         String path = items[0].getDocumentPath();
         // All items pass NameEqualsFilter for the first item's path: each distinct row element is
         // handled once by ElementCellSetter.
         if (Implicits.refArrayOps((Object[]) items).count(new NameEqualsFilter(path)) == items.length) {
            NodeList2 itemOps = Implicits.refArrayOps((Object[]) items);
            ElementRootGetter rowGetter = new ElementRootGetter();
            Element[] rows = (Element[]) Implicits.refArrayOps((Object[]) itemOps.map(rowGetter, ArrayUtils.wrap(TypeTokens.of(Element.class)))).distinct();
            Implicits.refArrayOps((Object[]) rows).foreach(new ElementCellSetter(this, count, items));
         } else {
            // Otherwise, if every item passes NonFixedNameFilter for that path, each distinct
            // optional table element from TableKeyGetter goes once to CellColumnSetter.
            if (Implicits.refArrayOps((Object[]) items).count(new NonFixedNameFilter(path)) == items.length) {
               NodeList2 itemOps = Implicits.refArrayOps((Object[]) items);
               TableKeyGetter elementGetter = new TableKeyGetter();
               Class maybeClass = Maybe.class;
               TypeToken elementToken = TypeTokens.of(Element.class);
               Maybe[] optionalElements = (Maybe[]) Implicits.refArrayOps((Object[]) itemOps.map(elementGetter,
                     ArrayUtils.wrap(TypeTokens.parameterized(maybeClass, elementToken, Implicits.wrapRefArray((Object[]) new SerialMarker[0]))))).distinct();
               Implicits.refArrayOps((Object[]) optionalElements).foreach(new CellColumnSetter(this, count, items));
            } else {
               // The remaining branch works on the main part's body. Each item is resolved by
               // HeaderFooterResolver, and ElementMapper turns the results into any number of
               // (index, element) pairs against the body's children. The pairs are sorted by
               // PairIndexMapper, so the first and last elements bound the span.
               Element body = OoxmlUtil.wrapNode((Node) this.document.getMainPart().getRootElement()).requireChild(HeaderFooterSelectors.MODULE$.bodyTag());
               NodeCursor bodyChildren = OoxmlUtil.wrapNode((Node) body).children();
               NodeList2 itemOps = Implicits.refArrayOps((Object[]) items);
               HeaderFooterResolver headerFooterResolver = new HeaderFooterResolver(this);
               Class resultClass = HeaderFooterResult.class;
               TypeToken fillerToken = TypeTokens.of(TemplateTableFiller.class);
               SerialMarker[] resultTypeArgs = new SerialMarker[2];
               resultTypeArgs[0] = TypeTokenConstants.MODULE$.anyRefToken();
               resultTypeArgs[1] = TypeTokens.of(Element.class);
               NodeList2 resolved = Implicits.refArrayOps((Object[]) itemOps.map(headerFooterResolver,
                     ArrayUtils.wrap(TypeTokens.parameterized(resultClass, fillerToken, Implicits.wrapRefArray((Object[]) resultTypeArgs)))));
               ElementMapper elementMapper = new ElementMapper(bodyChildren);
               Class pairClass = Pair.class;
               ValueTypeToken intToken = TypeTokenConstants.MODULE$.intToken();
               SerialMarker[] pairTypeArgs = new SerialMarker[1];
               pairTypeArgs[0] = TypeTokens.of(Element.class);
               Pair[] pairs = (Pair[]) resolved.flatMap(elementMapper,
                     ArrayUtils.wrap(TypeTokens.parameterized(pairClass, intToken, Implicits.wrapRefArray((Object[]) pairTypeArgs))));
               NodeList2 sortedPairs = Implicits.refArrayOps((Object[]) Implicits.refArrayOps((Object[]) pairs).sortBy(new PairIndexMapper(), CountExtractor.MODULE$));
               PairElementGetter pairElementGetter = new PairElementGetter();
               Element[] elements = (Element[]) sortedPairs.map(pairElementGetter, ArrayUtils.wrap(TypeTokens.of(Element.class)));
               WordDocument document = this.document;
               Element first = (Element) Implicits.refArrayOps((Object[]) elements).head();
               // 0 removes the page as insertPages bounds it with the page break after it, or, where it
               // runs up to the body's closing section properties, the break before it (an earlier
               // section's paragraph stays); it unregisters its tags.
               if (count == 0) {
                  Element start = ContentTypes.findPageAncestor(first, false);
                  Element end = ContentTypes.findPageAncestor((Element) Implicits.refArrayOps((Object[]) elements).last(), true);
                  // orNull gives null when start has no previous element, which rules out moving
                  // start back.
                  Element before = (Element) new XmlNodeWrapper(start).previousElement().orNull();
                  if (end == body.getLastChild() && before != null && before.getElementsByTagName(HeaderFooterSelectors._instance.sectPropsTag()).getLength() == 0) start = before;
                  // No key is passed, as removal registers nothing.
                  insertRange(0, path, start, (Element) (end == body.getLastChild() ? new XmlNodeWrapper(end).previousElement() : new XmlNodeWrapper(end).nextElement()).get(), Absent.MODULE$);
               } else {
               // Inserts count - 1 copies, because the existing content counts as one. Each
               // returned node goes to EntryWriter.
               document.insertPages(count - 1, first, (Element) Implicits.refArrayOps((Object[]) elements).last()).foreach(new EntryWriter(this));
               }
            }
         }
      }
      // True whenever some tag resolved to an item, including count 1 where nothing changed.
      return Implicits.refArrayOps((Object[]) items).nonEmpty();
   }

   /**
    * Both the first and the last item after sorting must have a row, else IllegalArgumentException
    * is thrown; the items in between are not checked.
    */
   public final void insertRows(int count, TemplateTableFiller[] items) {
      Object[] itemArray = (Object[]) items;
      TemplateTableFiller[] sorted;
      // Sorting by row position makes the first item give the lowest row position of the span and
      // the last item the highest.
      Object[] sortedArray = (Object[]) (sorted = (TemplateTableFiller[]) new ArrayView(itemArray).sortBy(new ItemRowSelector(), CountExtractor.MODULE$));
      Maybe firstRow;
      if (!(firstRow = ((TemplateTableFiller) new ArrayView(sortedArray).head()).getTableModel().row).isEmpty()) {
         Element start = (Element) firstRow.get();
         Object[] sortedArray2 = (Object[]) sorted;
         Maybe lastRow;
         if (!(lastRow = ((TemplateTableFiller) new ArrayView(sortedArray2).last()).getTableModel().row).isEmpty()) {
            Element end = (Element) lastRow.get();
            // The key is the start row's hash code as decimal text without its sign, e.g. -12345
            // gives "12345". insertRange pairs it with each copy's index for fillFrom.
            String key = Integer.valueOf(Math.abs(start.hashCode())).toString();
            insertRange(count, ((TemplateTableFiller) Implicits.refArrayOps((Object[]) sorted).head()).getDocumentPath(), start, end, new Present(key));
            return;
         }
         throw new IllegalArgumentException("Item is not a row");
      }
      throw new IllegalArgumentException("Item is not a row");
   }

   /**
    * Repeats what the items with one key span: their table rows when every item sits in a row,
    * else their numbered paragraphs.
    */
   public final void insertColumns(int count, TemplateTableFiller[] items) {
      // An empty array counts as not all rows and goes to insertParagraphs.
      boolean allRows = items.length > 0;
      for (TemplateTableFiller item : items) {
         if (item.getTableModel().row.isEmpty()) {
            allRows = false;
         }
      }
      if (allRows) {
         insertRows(count, items);
      } else {
         insertParagraphs(count, items);
      }
   }

   /**
    * Repeats or removes the paragraphs from the first sorted item's paragraph through the last's,
    * stretched over the deeper nested siblings right after it. A missing paragraph on either end
    * throws IllegalArgumentException.
    */
   public final void insertParagraphs(int count, TemplateTableFiller[] items) {
      Object[] itemArray = (Object[]) items;
      TemplateTableFiller[] sorted = (TemplateTableFiller[]) new ArrayView(itemArray).sortBy(new NestingDepthMapper(), CountExtractor.MODULE$);
      // level comes from the first item after sorting and is the depth that the scan below
      // compares with.
      int level = ((TemplateTableFiller) Implicits.refArrayOps((Object[]) sorted).head()).getTableModel().level;
      Maybe firstParagraph;
      if (!(firstParagraph = ((TemplateTableFiller) Implicits.refArrayOps((Object[]) sorted).head()).getTableModel().paragraph).isEmpty()) {
         Element start = (Element) firstParagraph.get();
         Object[] sortedArray = (Object[]) sorted;
         Maybe lastParagraph = ((TemplateTableFiller) new ArrayView(sortedArray).last()).getTableModel().paragraph;
         Maybe current = lastParagraph;
         Maybe last = lastParagraph;
         if (!lastParagraph.isEmpty()) {
            last.get();
            Element end;
            Maybe nextLevel;
            // extend the range over the following siblings that are nested deeper than the first item
            do {
               // Example: with level 0 and the last paragraph followed by siblings at levels 1, 2
               // and 0, end stops on the level 2 sibling. A sibling without a level also stops the
               // scan.
               Element element = end = (Element) current.get();
               if (!(current = new XmlNodeWrapper(element).nextSibling()).isDefined()) {
                  break;
               }
            } while ((nextLevel = FieldUtils.levelOf((Element) current.get())) instanceof Present
                  && Values.unboxInt(((Present) nextLevel).value()) > level);
            Object[] sortedArray2 = (Object[]) sorted;
            // Unlike insertRows, no key is passed.
            insertRange(count, ((TemplateTableFiller) new ArrayView(sortedArray2).head()).getDocumentPath(), start, end, Absent.MODULE$);
            return;
         }
         throw new IllegalArgumentException("Item is not a paragraph");
      }
      throw new IllegalArgumentException("Item is not a paragraph");
   }

   /**
    * count 0 removes the nodes between start and end and unregisters the tags inside them.
    * Otherwise count - 1 copies are added after the original, giving count in all.
    */
   private void insertRange(int count, String path, Element start, Element end, Maybe key) {
      // nodes serves both as the set removed for count 0 and as the source each copy is cloned
      // from.
      NodeCursor nodes = OoxmlUtil.ancestorsUntil(start, end);
      // Items lying under nodes are unregistered through CachedFillerRemover before the nodes
      // themselves are removed.
      if (count == 0) {
         ((ItemCollection) this.store.keys().flatMap(new ItemToNodeMapper(this, nodes), ConstantSet.MODULE$.builderFactory())).foreach(new CachedFillerRemover(this));
         nodes.foreach(new ElementRemover());
         return;
      }
      // lastElement marks where the next copy goes, starting at the last original node.
      ElementHolder lastElement = new ElementHolder((Element) nodes.last());
      IntWrapper one = new IntWrapper(1);
      // Copies are numbered 1 to count - 1: count 3 gives 1 and 2, while count 1 or less gives an
      // empty range and inserts nothing.
      IntRange range = IntRanges.inclusive(one.intValue(), count - 1);
      new ElementUpdater(this, path, key, nodes, lastElement);
      IntRange loopRange = range;
      if (range.length() > 0) {
         int last = loopRange.terminalElement();
         int index = loopRange.first();
         while (true) {
            // Each copy is cloned from the original nodes and inserted after the previous copy.
            // The original counts as one: with count 3 the order is original, copy 1, copy 2.
            if (index == last) {
               int copyIndex = index;
               NodeList2 clonedNodes = (NodeList2) nodes.map(new NodeCloner(), ConstantSet.MODULE$.builderFactory());
               NodeCursor copy = new SeqWrapper(clonedNodes).toList();
               Element previous = (Element) lastElement.element;
               new XmlNodeWrapper(previous).insertAfter(copy);
               // Each copy's tags are registered under the same path, with a target built from key
               // and the copy number.
               fillFrom(copy, path, OoxmlUtil.indexed(key, copyIndex));
               lastElement.element = (Element) copy.last();
               return;
            }
            int copyIndex = index;
            NodeList2 clonedNodes = (NodeList2) nodes.map(new NodeCloner(), ConstantSet.MODULE$.builderFactory());
            NodeCursor copy = new SeqWrapper(clonedNodes).toList();
            Element previous = (Element) lastElement.element;
            new XmlNodeWrapper(previous).insertAfter(copy);
            fillFrom(copy, path, OoxmlUtil.indexed(key, copyIndex));
            lastElement.element = (Element) copy.last();
            index += loopRange.stepSize();
         }
      }
   }

   /**
    * Returns count templater results, one for each number 1 to count built by ResultWrapper. It
    * inserts copies of the span from the first to the last child of the document element's first
    * child. Each result is then paired with its position and handed, with the inserted pages, to
    * ClonedPagesHandler.
    */
   public final ITemplater[] clone(int count) {
      IndexedList clones = (IndexedList) Implicits.intWrapper(1).to(count).map(new ResultWrapper(this), ConstantSet.MODULE$.builderFactory());
      WordDocument document = this.document;
      int copies = count;
      WordDocument target = document;
      Node firstChild = document.getMainPart().getDocument().getDocumentElement().getFirstChild();
      Element first = OoxmlUtil.wrapNode(firstChild.getFirstChild()).asElement();
      // insertPages gets count here, not count - 1 as in resize, matching one copy per returned
      // result; count 0 builds no results.
      NodeCursor pages = target.insertPages(copies, first, OoxmlUtil.wrapNode(firstChild.getLastChild()).asElement());
      ((ZippedList) clones.zipWithIndex(ConstantSet.MODULE$.builderFactory())).foreach(new ClonedPagesHandler(pages));
      return (ITemplater[]) clones.toArray(TypeTokens.of(ITemplater.class));
   }

   public final void writeTo(OutputStream stream) {
      this.document.archive.writeTo(stream);
   }

   /**
    * With registerParts false the registry starts empty and holds nothing until fillFrom is
    * called.
    */
   public XmlTemplater(WordDocument document, boolean registerParts) {
      this.document = document;
      this.store = new TagRegistry((byte) 0);
      if (registerParts) {
         document.parts.foreach(new TemplateAddHandler(this));
      }
   }

   /**
    * Reads the document from stream and registers every part.
    */
   public XmlTemplater(InputStream stream) {
      this(new WordDocument(stream), true);
   }
}
