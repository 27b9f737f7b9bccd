/*
 * These tests fill plain-text templates with different kinds of data through process and compare
 * the written text with an expected string. Each test goes through fill, which encodes the
 * template as UTF-8, opens it as "txt" over an in-memory stream, processes the data, flushes, and
 * decodes the bytes. The fixtures Node, Fluent, Color, rows and nodes supply object graphs,
 * overloaded methods, enum constants, result sets and lists. The expected strings show that
 * unmatched tags stay as written, while null values and null links become empty text.
 */
package hr.fenroria.templater;

import static org.junit.Assert.assertEquals;

import hr.fenroria.docx.parts.LookupFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetMetaDataImpl;
import javax.sql.rowset.RowSetProvider;

import org.junit.Test;

/** process(data) on text templates: objects, maps, result sets and collections. */
public class ProcessDataTest {

    /**
     * Object graph fixture: b links to another Node so paths like b.b.a can be walked, none stays
     * null, and kids starts as an empty list, so [[kids.a]] finds no items unless the list is
     * replaced.
     */
    public static class Node {
        public String a;
        public Node b;
        public Object none;
        public List<Node> kids = new ArrayList<Node>();

        public Node(String a, Node b) {
            this.a = a;
            this.b = b;
        }

        /**
         * Calls toUpperCase on a, so any Node read through [[up]] needs a non-null a.
         */
        public String up() {
            return a.toUpperCase();
        }
    }

    public enum Color { RED, GREEN }

    /**
     * Four overloads share the name value, but only the one without parameters returns the field,
     * so the expected "v" shows which overload the template reads.
     */
    public static class Fluent {
        private String value = "v";
        public Fluent value(int n) { return this; }
        public Fluent value(String v) { value = v; return this; }
        public String value() { return value; }
        public Fluent value(String v, int n) { return this; }
    }

    /**
     * The result is decoded only after flush, so the filled text has reached the stream by the
     * time it is read back.
     */
    static String fill(String template, Object data) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ITemplateDocument doc = Configuration.factory().open(new ByteArrayInputStream(template.getBytes(StandardCharsets.UTF_8)), "txt", out);
        doc.process(data);
        doc.flush();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Builds an in-memory result set with the columns id, unused and name, where row i holds i,
     * "u"+i and "n"+i. No template here has a tag for the middle column.
     */
    static ResultSet rows(int count) throws Exception {
        CachedRowSet set = RowSetProvider.newFactory().createCachedRowSet();
        RowSetMetaDataImpl meta = new RowSetMetaDataImpl();
        meta.setColumnCount(3);
        meta.setColumnName(1, "id");
        meta.setColumnType(1, Types.INTEGER);
        meta.setColumnName(2, "unused");
        meta.setColumnType(2, Types.VARCHAR);
        meta.setColumnName(3, "name");
        meta.setColumnType(3, Types.VARCHAR);
        set.setMetaData(meta);
        for (int i = 1; i <= count; i++) {
            set.moveToInsertRow();
            set.updateInt(1, i);
            set.updateString(2, "u" + i);
            set.updateString(3, "n" + i);
            set.insertRow();
            set.moveToCurrentRow();
            set.last();
        }
        // Rewinds the cursor before the first row, so a reader that calls next() starts at row 1.
        set.beforeFirst();
        return set;
    }

    static List<Node> nodes(String... names) {
        List<Node> list = new ArrayList<Node>();
        for (String n : names) {
            list.add(new Node(n, null));
        }
        return list;
    }

    @Test
    public void objectFieldsMethodsAndNestedPaths() throws Exception {
        // The chain is x, then y, then z, then null. Following [[b.b.b.a]] hits the null link and
        // gives empty text, as does the null field none.
        Node n = new Node("x", new Node("y", new Node("z", null)));
        n.kids = nodes("k1", "k2");
        // a null link in a path and a null field give empty text; an unknown member stays
        assertEquals("x y z Z ||| [[zz]]\nk1-K1\nk2-K2\nend",
            fill("[[a]] [[b.a]] [[b.b.a]] [[b.b.up]] |[[b.b.b.a]]|[[none]]| [[zz]]\n[[kids.a]]-[[kids.up]]\nend", n));
    }

    @Test
    public void occurrencesAllAtOnceOrOneIdGroupAtATime() throws Exception {
        Node n = new Node("q", null);
        assertEquals("q q", fill("[[a]] [[a]]", n));
        // Only the first id group is filled: both id(1) occurrences get "q", and the id(2) tag is
        // left unchanged.
        assertEquals("q q [[a]:id(2)]", fill("[[a]:id(1)] [[a]:id(1)] [[a]:id(2)]", n));
        // Adding :all to the id(2) occurrence fills it in the same pass as the id(1) group.
        assertEquals("q q q", fill("[[a]:id(1)] [[a]:id(1)] [[a]:id(2):all]", n));
    }

    @Test
    public void listItemsFillTheirOwnNestedMembers() throws Exception {
        List<Node> list = nodes("a", "b");
        list.get(0).b = new Node("x", null);
        list.get(1).b = new Node("y", null);
        // The line is repeated once per list item, and each copy resolves b.a against its own
        // item, giving "a x" and then "b y".
        assertEquals("a x\nb y\n", fill("[[a]] [[b.a]]\n", list));
    }

    @Test
    public void aMethodIsReadThroughItsOverloadWithoutParameters() throws Exception {
        assertEquals("v", fill("[[value]]", new Fluent()));
    }

    @Test
    public void mapsWithStringKeysAndLookups() throws Exception {
        Map<Object, Object> map = new HashMap<Object, Object>();
        map.put("k", "K");
        map.put(1, "one");
        map.put("nul", null);
        map.put("inner", Collections.singletonMap("q", "Q"));
        map.put("look", LookupFactory.INSTANCE.create().put("v", 5));
        map.put("obj", new Node("o", null));
        map.put("unused", "U");
        // Only string keys match tags: the Integer key 1 leaves [[1]] untouched. The null value
        // under "nul" gives empty text, and nested maps, lookups and objects are reached by dotted
        // paths.
        assertEquals("K K [[1]] || Q 5 o [[zz]]", fill("[[k]] [[k]] [[1]] |[[nul]]| [[inner.q]] [[look.v]] [[obj.a]] [[zz]]", map));
        assertEquals("V [[w]]", fill("[[v]] [[w]]", LookupFactory.INSTANCE.create().put("v", "V")));
    }

    @Test
    public void resultSetOneLinePerRowWithTheColumnsTagsName() throws Exception {
        assertEquals("h\n1 n1\n2 n2\nt\n", fill("h\n[[id]] [[name]]\nt\n", rows(2)));
        // the last column alone is read too; no rows remove the line
        assertEquals("n1\nn2\n", fill("[[name]]\n", rows(2)));
        assertEquals("h\nt\n", fill("h\n[[id]] [[name]]\nt\n", rows(0)));
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("rs", rows(2));
        // A result set nested under a map key repeats its line in the same way, through the path
        // rs.name.
        assertEquals("n1;\nn2;\n", fill("[[rs.name]];\n", map));
    }

    @Test
    public void resultSetRowsInBatches() throws Exception {
        // The 1001 rows go one row past 1000, so the output must hold 1003 lines: the header,
        // every row and the tail. Checking rows 1000 and 1001 confirms that none is lost or
        // duplicated around that point.
        int count = 1001;
        String[] lines = fill("h\n[[id]]=[[name]]\nt\n", rows(count)).split("\n");
        assertEquals(count + 2, lines.length);
        assertEquals("1=n1", lines[1]);
        assertEquals("1000=n1000", lines[1000]);
        assertEquals("1001=n1001", lines[1001]);
        assertEquals("t", lines[count + 1]);
    }

    @Test
    public void resultSetTableAndFixedKeepTheRegionAndClearTheRest() throws Exception {
        // With :table, the three template lines form the region. Two rows fill two lines, and the
        // third keeps only its literal space.
        assertEquals("1 n1\n2 n2\n \n", fill("[[id]:table] [[name]]\n[[id]] [[name]]\n[[id]] [[name]]\n", rows(2)));
        // With :fixed, the single line takes only the first of the three rows.
        assertEquals("1\n", fill("[[id]:fixed]\n", rows(3)));
        // For a nested result set, the two-line table region shows only the first two of three
        // rows.
        assertEquals("1\n2\n", fill("[[rs.id]:table]\n[[rs.id]]\n", Collections.singletonMap("rs", rows(3))));
    }

    @Test
    public void collectionsRepeatTheLineOncePerItem() throws Exception {
        List<Node> list = nodes("a", "b");
        // The five containers carry the same two items, and each must give the same output. The
        // iterator and the enumeration are single-use, and each is consumed by one fill.
        Object[] kinds = { list, list.toArray(new Node[0]), list.iterator(), Collections.enumeration(list), new java.util.ArrayDeque<Node>(list) };
        for (Object data : kinds) {
            assertEquals("h\na A\nb B\nt", fill("h\n[[a]] [[up]]\nt", data));
        }
        // An enum class yields its constants in declaration order, and [[name]] is read through
        // each constant's name().
        assertEquals("RED\nGREEN\n", fill("[[name]]\n", Color.class));
        // an empty typed array removes the line
        assertEquals("h\nt", fill("h\n[[a]]\nt", new Node[0]));
    }

    @Test
    public void collectionsTableFixedAndClone() throws Exception {
        // Two items in a three-line :table region leave the third line empty.
        assertEquals("a\nb\n\n", fill("[[a]:table]\n[[a]]\n[[a]]\n", nodes("a", "b")));
        assertEquals("a\n", fill("[[a]:fixed]\n", nodes("a", "b")));
        // one templater copy per item, in item order
        assertEquals("h1|h2|h3|", fill("h[[a]:clone]|", nodes("1", "2", "3")));
    }

    @Test
    public void valuesWithNoMatchingTagLeaveTheTemplate() throws Exception {
        // None of these values has a member or key called x, or a z under y, so both tags survive
        // unchanged.
        String template = "[[x]] [[y.z]]";
        assertEquals(template, fill(template, null));
        assertEquals(template, fill(template, "text"));
        assertEquals(template, fill(template, new Node("a", null)));
        assertEquals(template, fill(template, Arrays.asList(1, 2)));
        assertEquals(template, fill(template, new int[] { 1, 2 }));
        assertEquals(template, fill(template, Collections.singletonMap("y", new int[] { 1 })));
    }
}
