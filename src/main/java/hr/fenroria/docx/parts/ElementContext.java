package hr.fenroria.docx.parts;

import java.util.LinkedList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Numbering and position context of one element: its enclosing paragraph, table row and table,
 * numbering level, preceding paragraphs and lookup keys.
 */
public final class ElementContext {
    final LinkedList ancestors;
    
    final NodeCursor refs;
    
    final Element element;
    
    final Maybe paragraph;
    
    final Maybe tableRow;
    
    final int position;
    final int maxLevel;
    
    final boolean hasNumbering;
    
    final Maybe table;

    /** Whether the element is in a numbered paragraph: its list is repeated as paragraphs. */
    final boolean fixed;

    /** The key that groups the items repeated together (first of refs), if any. */
    final Maybe key;

    /** The key as text, or null. */
    final String name;

    /** The numbering level, or -1. */
    final int level;

    /** The table row holding the element (present only inside a table). */
    final Maybe row;

    /** Position of the row in its table, for ordering. */
    final Integer rowPosition;

    /** The first paragraph of the numbered list span (ancestors' first), or null. */
    final Element tableModel;

    /** Same element as tableModel: the column of items that repeat together. */
    final Element column;

    /** Resolves the tag's metadata entries. */
    final ElementContext resolver;
    
    public ElementContext(Element current, Maybe literal) {
        element = current;
        OoxmlUtil.wrapNode(current).root();
        paragraph = OoxmlUtil.wrapNode(current).closest(HeaderFooterSelectors.MODULE$.paragraphTag());
        tableRow = OoxmlUtil.wrapNode(current).closest(HeaderFooterSelectors.MODULE$.tableRowTag());
        boolean numbered;
        // The paragraph's get() below runs only when hasNumbering is true, and hasNumbering needs
        // a paragraph.
        if (paragraph.isPresent()) {
            numbered = FieldUtils.hasNumbering((Element) paragraph.get());
        } else {
            numbered = false;
        }
        hasNumbering = numbered;
        Maybe container;
        if (tableRow instanceof Present) {
            container = OoxmlUtil.wrapNode((Node) tableRow.get()).closest(HeaderFooterSelectors.MODULE$.containerTag());
        } else {
            container = Absent.MODULE$;
        }
        // Absent whenever tableRow is absent, so a present table implies a present tableRow.
        table = container;
        // Index of the row among the children of its table, or 0 when either is missing.
        int index;
        if (tableRow instanceof Present) {
            Element rowElement = (Element) ((Present) tableRow).value();
            if (table instanceof Present) {
                index = OoxmlUtil.wrapNode((Node) ((Present) table).value()).childElementsList().indexOf(rowElement);
            } else {
                index = 0;
            }
        } else {
            index = 0;
        }
        position = index;
        int level;
        if (hasNumbering) {
            // A numbered paragraph without a parsable level gets -1.
            level = BoxesRunTime.unboxToInt(FieldUtils.numberingLevel((Element) paragraph.get()).orElse(new MinusOneConstant()));
        } else {
            level = -1;
        }
        maxLevel = level;
        LinkedList list = new LinkedList<>();
        if (hasNumbering) {
            // Collect this paragraph and the preceding ones until a numbered paragraph with a lower level.
            Maybe cursor = paragraph;
            Maybe cursorLevel = Absent.MODULE$;
            // The walk continues only while the previous sibling's level is strictly below
            // maxLevel. For example, with levels A 2, B 0, C 1 and current D 2, the list is B, C,
            // D. With maxLevel -1 the list holds only the paragraph.
            do {
                list.add(0, cursor.get());
                if ((cursor = OoxmlUtil.wrapNode((Node) cursor.get()).previousSibling()).isPresent()) {
                    cursorLevel = FieldUtils.numberingLevel((Element) cursor.get());
                }
            } while (cursor.isPresent() && cursorLevel.isPresent() && BoxesRunTime.unboxToInt(cursorLevel.get()) < maxLevel);
        }
        ancestors = list;
        NodeCursor keys;
        // Precedence: literal, then the paragraph key, then the row key, else empty.
        if (literal.isPresent()) {
            keys = ConstantSet.of(SheetUtil.wrap(new String[]{(String) literal.get()}));
        } else if (hasNumbering) {
            keys = ConstantSet.of(SheetUtil.wrap(new String[]{OoxmlUtil.keyOf((Element) paragraph.get())}));
        } else if (table.isPresent()) {
            keys = ConstantSet.of(SheetUtil.wrap(new String[]{OoxmlUtil.keyOf((Element) tableRow.get())}));
        } else {
            keys = EmptyList.MODULE$;
        }
        refs = keys;
        this.fixed = hasNumbering;
        this.key = keys.isEmpty() ? (Maybe) Absent.MODULE$ : new Present(keys.iterator().next());
        this.name = this.key.isEmpty() ? null : String.valueOf(this.key.get());
        this.level = maxLevel;
        this.row = table.isEmpty() ? (Maybe) Absent.MODULE$ : tableRow;
        this.rowPosition = Integer.valueOf(position);
        this.tableModel = ancestors.isEmpty() ? null : (Element) ancestors.getFirst();
        this.column = this.tableModel;
        this.resolver = this;
    }

    /**
     * The tag's metadata entries, trimmed, with empty ones left out.
     */
    public final NodeCursor resolve(Traversal metadata) {
        java.util.List<Object> out = new java.util.ArrayList<Object>();
        for (Object entry : metadata) {
            String text = entry == null ? "" : entry.toString().trim();
            if (!text.isEmpty()) {
                out.add(text);
            }
        }
        return (NodeCursor) new SequenceBase(out);
    }
}
