/*
 * Manages the workbook's shared-string part: a map from item index to item element, an item count,
 * and per-index caches of joined text and text-node cursors. The constructor loads the items from
 * the first shared-strings part, numbered in document order. addString reads a cell value and may
 * give the cell a private copy of its item. setCellValue rewrites a value either inline or inside
 * its shared item. writeValue stores a value inline or as a new item appended at index
 * elements.size().
 */
package hr.fenroria.docx.parts;

import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class SharedStringTable {
  /**
   * Holds the first part listed for the shared-strings content type, or Absent when the package
   * has none.
   */
  final Maybe source;
  private Element sstElement;
  private Document document;
  /**
   * Maps each index to its item element; keys run from 0 to size()-1 because the constructor
   * numbers items in order and both add paths insert at size(), which is why size() serves as the
   * next free index.
   */
  final HashMap elements;
  /**
   * Seeded from the part's count attribute and incremented once per added item; it is tracked
   * apart from elements.size().
   */
  int count;
  /**
   * Per index, the joined text of the item; valueCache holds the matching cursor, and setCellValue
   * evicts the two together.
   */
  private final CacheMap stringCache;
  private final CacheMap valueCache;
  /**
   * Bit 1 marks sstElement as loaded and bit 2 marks document as loaded.
   */
  private volatile int initFlags;

  // Lazily initialized with double-checked locking on initFlags
  private Element getSstElement() {
    if ((initFlags & 1) == 0) {
      synchronized (this) {
        if ((initFlags & 1) == 0) {
          sstElement = ((DocumentPart) source.get()).getRootElement();
          initFlags |= 1;
        }
      }
    }
    return sstElement;
  }

  /**
   * Follows the same pattern as getSstElement using bit 2; both need source to be Present.
   */
  private Document getDocument() {
    if ((initFlags & 2) == 0) {
      synchronized (this) {
        if ((initFlags & 2) == 0) {
          document = ((DocumentPart) source.get()).getDocument();
          initFlags |= 2;
        }
      }
    }
    return document;
  }

  /**
   * e is a cell's value element. Without a t attribute on the cell the text is the value itself;
   * with t it is an index into elements.
   */
  public final String addString(Element e) {
    Node parentNode;
    if ((parentNode = e.getParentNode()) instanceof Element) {
      Element parent = (Element) parentNode;
      if (!parent.hasAttribute("t")) {
        return e.getTextContent();
      }
      String result;
      try {
        int oldIndex = SheetUtil.wrapString(e.getTextContent()).toInt();
        String value = loadString(oldIndex);
        // When a copy is required, the item is deep-cloned and appended beside the original, and
        // this cell is repointed at the clone: with items 0 to 4 the clone gets index 5, and the
        // text is written before the put, so it matches the new key.
        if (TextChecker.MODULE$.requiresCopy(value)) {
          count++;
          Node n = (Element) elements.get(oldIndex);
          Element c = XmlNodes.wrap(n.cloneNode(true)).toElement();
          n.getParentNode().appendChild(c);
          e.setTextContent(Integer.valueOf(elements.size()).toString());
          elements.put(elements.size(), c);
        }
        result = value;
      } catch (Throwable ex) {
        parent.removeChild(e);
        result = "";
      }
      return result;
    }
    throw new IllegalArgumentException("Illegal element");
  }

  /**
   * Joins the text of every text element in the item with no separator, so runs Hel and lo give
   * Hello, then caches both the string and the cursor that produced it.
   */
  private String loadString(int index) {
    Maybe cached;
    if ((cached = stringCache.get(Integer.valueOf(index))) instanceof Present) {
      return (String) ((Present) cached).value();
    }
    NodeCursor cursor;
    String value = ((Traversal) (cursor = XmlNodes.wrap((Node) elements.get(Integer.valueOf(index)))
        .descendants(ElementNames.MODULE$.textTag()))
        .map(new TextContentGetter(), ConstantSet.MODULE$.canBuildFrom())).mkString();
    stringCache.add(new Pair(SheetUtil.arrowAssoc(index).key, value));
    valueCache.add(new Pair(SheetUtil.arrowAssoc(index).key, cursor));
    return value;
  }

  /**
   * cell is a value element whose parent may carry t. A shared value that still equals oldValue
   * and gets a non-text replacement becomes an inline value; otherwise oldValue is replaced inside
   * the shared item itself, so every cell holding that index sees the change.
   */
  public final String setCellValue(Element cell, String oldValue, Object newValue) {
    String formatted = CellValueFormat.toCellString(newValue);
    boolean text = CellValueFormat.isText(newValue);
    Node p;
    Element parent;
    if ((p = cell.getParentNode()) instanceof Element
        && (parent = (Element) p).hasAttribute("t")) {
      int index = SheetUtil.wrapString(cell.getTextContent()).toInt();
      String current = loadString(index);
      if ((current == null ? oldValue == null : current.equals(oldValue)) && !text) {
        parent.removeAttribute("t");
        cell.setTextContent(formatted);
        return formatted;
      }
      // valueCache.apply depends on the entry that loadString above just ensured; both caches are
      // then cleared so the reload reads the edited nodes.
      XmlNodes.replaceText((NodeCursor) valueCache.apply(Integer.valueOf(index)), oldValue, formatted);
      stringCache.remove(index);
      valueCache.remove(index);
      return loadString(index);
    }
    // An inline value is edited only on this value element.
    XmlNodes.replaceText(ConstantSet.of(SheetUtil.wrapArray((Object[]) new Element[]{cell})), oldValue, formatted);
    return cell.getTextContent();
  }

  /**
   * Here cell is the cell element itself, which carries t and holds the value child.
   */
  public final void writeValue(Element cell, Object newValue) {
    String formatted = CellValueFormat.toCellString(newValue);
    boolean text = CellValueFormat.isText(newValue);
    boolean hasType = cell.hasAttribute("t");
    if (text) {
      // An existing t attribute keeps whatever value it already has.
      if (!hasType) {
        cell.setAttribute("t", "s");
      }
      String value = Integer.valueOf(elements.size()).toString();
      // The item is created by the shared-strings document and the value element by the cell's own
      // document, because DOM nodes can only be inserted into the document that created them.
      Node item = getDocument().createElement(ElementNames.MODULE$.stringItemTag());
      Element textElement;
      (textElement = getDocument().createElement(ElementNames.MODULE$.textTag())).setTextContent(formatted);
      item.appendChild(textElement);
      getSstElement().appendChild(item);
      Maybe si;
      if ((si = XmlNodes.wrap((Node) cell).children(ElementNames.MODULE$.valueTag()).headOption()) instanceof Present) {
        ((Node) ((Present) si).value()).setTextContent(value);
      } else {
        Element valueElement;
        (valueElement = cell.getOwnerDocument().createElement(ElementNames.MODULE$.valueTag())).setTextContent(value);
        cell.appendChild(valueElement);
      }
      // This key equals the index written into the cell above; with 10 existing items the new one
      // is 10.
      elements.put(elements.size(), item);
      count++;
      return;
    }
    if (hasType) {
      cell.removeAttribute("t");
    }
    Maybe si;
    if ((si = XmlNodes.wrap((Node) cell).children(ElementNames.MODULE$.valueTag()).headOption()) instanceof Present) {
      ((Node) ((Present) si).value()).setTextContent(formatted);
      return;
    }
    Element valueElement;
    (valueElement = cell.getOwnerDocument().createElement(ElementNames.MODULE$.valueTag())).setTextContent(formatted);
    cell.appendChild(valueElement);
  }

  public SharedStringTable(Resolver k) {
    source = ((NodeList2) k.apply(OoxmlContentTypes.MODULE$.getSharedStringsType())).headOption();
    elements = new HashMap<>();
    if (source.isDefined()) {
      ((ElementStream) XmlNodes.wrap((Node) getSstElement()).descendants(ElementNames.MODULE$.stringItemTag())
          .zipWithIndex(ConstantSet.MODULE$.canBuildFrom())).foreach(new CellPutter(this));
    }
    int total;
    if (source.isDefined()) {
      // count comes from the attribute, not from the number of items just loaded.
      total = SheetUtil.wrapString(getSstElement().getAttribute("count")).toInt();
    } else {
      total = 0;
    }
    count = total;
    stringCache = new CacheMap();
    valueCache = new CacheMap();
  }
}
