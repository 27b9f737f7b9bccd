/*
 * These tests drive the public API the way a caller does, opening templates either by file path,
 * where flush writes the filled text back to the same file, or from a stream with an explicit
 * extension. They cover extension matching, refusal of unknown extensions and missing files, and
 * the low-level ITemplater calls tags, getMetadata, replace, resize and clone. They also check
 * process with objects, lists, maps and result sets, and formatters named in tag metadata. The
 * helpers open and fill encode and decode with the platform default charset on both sides, so the
 * ASCII templates round-trip unchanged.
 */
package hr.fenroria.templater;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Types;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetMetaDataImpl;
import javax.sql.rowset.RowSetProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Plain-text templates (.txt, .csv, .utf8) filled through the public API, as a caller does. */
public class TextTemplateTest {
    /**
     * Gives each test a fresh directory for template files, removed after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public static class Customer {
        public String name;
        public Customer(String name) { this.name = name; }
    }

    public static class Item {
        public String name;
        public int qty;
        public Item(String name, int qty) { this.name = name; this.qty = qty; }
    }

    /**
     * Fixture with fields, a nested object, a list and a method without parameters. code() derives
     * "X-7" from number 7.
     */
    public static class Order {
        public int number = 7;
        public Customer customer = new Customer("Ann");
        public java.util.List<Item> items = Arrays.asList(new Item("pen", 2), new Item("ink", 5));
        public String code() { return "X-" + number; }
    }

    private static ITemplateDocument open(String text, String extension, OutputStream out) {
        return Configuration.factory().open(new ByteArrayInputStream(text.getBytes(Charset.defaultCharset())), extension, out);
    }

    private static String fill(String text, Object data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // process returns the document, so flush can be chained onto it.
        open(text, "txt", out).process(data).flush();
        return new String(out.toByteArray(), Charset.defaultCharset());
    }

    @Test
    public void fillsTemplateFromPathAndWritesItBack() throws Exception {
        File file = folder.newFile("order.txt");
        Files.write(file.toPath(), "Order [[number]] ([[code]]) for [[customer.name]]\n[[items.name]] x [[items.qty]]\nEnd\n".getBytes(Charset.defaultCharset()));
        // The extension comes from the file name, and the filled text replaces the file's content.
        ITemplateDocument doc = Configuration.factory().open(file.getPath());
        doc.process(new Order());
        OutputStream out = doc.flush();
        assertTrue(out instanceof java.io.FileOutputStream);
        assertEquals("Order 7 (X-7) for Ann\npen x 2\nink x 5\nEnd\n", new String(Files.readAllBytes(file.toPath()), Charset.defaultCharset()));
    }

    @Test
    public void extensionIsMatchedWithOrWithoutDotInAnyCaseAndUtf8KeepsItsCharacters() throws Exception {
        // Each spelling and case of the txt and csv extensions must be accepted.
        for (String ext : new String[] {"TXT", ".txt", "Csv", ".CSV"}) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ITemplateDocument doc = open("a;[[v]]", ext, out).process(Collections.singletonMap("v", 1));
            // For a stream-based document, flush returns the same stream it was given.
            assertSame(out, doc.flush());
            assertEquals(ext, "a;1", out.toString());
        }
        // A .UTF8 file is read and written as UTF-8, so the non-ASCII characters in the template
        // and in the value both survive.
        File file = folder.newFile("names.UTF8");
        Files.write(file.toPath(), "Ime: [[name]] čšž".getBytes(StandardCharsets.UTF_8));
        Configuration.factory().open(file.getPath()).process(Collections.singletonMap("name", "Đuro")).flush();
        assertEquals("Ime: Đuro čšž", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void unknownExtensionAndMissingFileAreRefused() throws Exception {
        try {
            open("[[a]]", "pdf", new ByteArrayOutputStream());
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Unsupported extension pdf", e.getMessage());
        }
        File noExtension = folder.newFile("template");
        try {
            Configuration.factory().open(noExtension.getPath());
            fail();
        } catch (IllegalArgumentException e) {
            // A file name without a dot gives an empty extension, so the message ends right after
            // "extension ".
            assertEquals("Unsupported extension ", e.getMessage());
        }
        String missing = new File(folder.getRoot(), "missing.txt").getPath();
        try {
            Configuration.factory().open(missing);
            fail();
        } catch (FileNotFoundException e) {
            assertEquals("Can't find template file: " + missing, e.getMessage());
        }
        try {
            // A directory path is refused with the same FileNotFoundException as a missing file.
            Configuration.factory().open(folder.getRoot().getPath());
            fail();
        } catch (FileNotFoundException e) {
            assertTrue(e.getMessage().startsWith("Can't find template file: "));
        }
    }

    @Test
    public void tagsMetadataAndReplace() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Tags are listed once each, in first-seen order. getMetadata with false returns the next
        // unfilled occurrence's metadata, and with true the distinct union of all occurrences.
        ITemplateDocument doc = open("[[a]:x:format(HH:mm)] [[b]] [[a]:y] [[a]:x]", "txt", out);
        ITemplater t = doc.templater();
        assertArrayEquals(new String[] {"a", "b"}, t.tags());
        assertArrayEquals(new String[] {"x", "format(HH:mm)"}, t.getMetadata("a", false));
        assertArrayEquals(new String[] {"x", "format(HH:mm)", "y"}, t.getMetadata("a", true));
        assertArrayEquals(new String[0], t.getMetadata("none", true));
        // replace fills one occurrence at a time: 1 goes into the first a, and null empties the
        // second, which leaves the double space in the output. After that, only the [[a]:x]
        // occurrence remains and takes "3". A fourth replace, or any replace for a missing tag,
        // returns false.
        assertTrue(t.replace("a", 1));
        assertTrue(t.replace("a", null));
        assertArrayEquals(new String[] {"x"}, t.getMetadata("a", false));
        assertTrue(t.replace("a", "3"));
        assertFalse(t.replace("a", 4));
        assertFalse(t.replace("none", 4));
        assertArrayEquals(new String[] {"b"}, t.tags());
        doc.flush();
        assertEquals("1 [[b]]  3", out.toString());
    }

    @Test
    public void resizeRepeatsOrRemovesTheLineHoldingTheTags() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ITemplateDocument doc = open("Head\n[[a]];[[b]]\nTail [[c]]\n", "csv", out);
        ITemplater t = doc.templater();
        // resize copies the line holding a and b into three lines. Each later replace fills the
        // next copy in order, so the fourth replace of a fails.
        assertTrue(t.resize(new String[] {"a", "b"}, 3));
        for (int i = 0; i < 3; i++) {
            assertTrue(t.replace("a", "a" + i));
            assertTrue(t.replace("b", "b" + i));
        }
        assertFalse(t.replace("a", "more"));
        assertFalse(t.resize(new String[] {"none"}, 2));
        doc.flush();
        assertEquals("Head\na0;b0\na1;b1\na2;b2\nTail [[c]]\n", out.toString());

        out = new ByteArrayOutputStream();
        doc = open("Head\n[[a]];[[b]]\nTail [[c]]\n", "csv", out);
        t = doc.templater();
        // A count of zero removes the line, so only c is left among the tags.
        assertTrue(t.resize(new String[] {"a"}, 0));
        assertArrayEquals(new String[] {"c"}, t.tags());
        doc.flush();
        assertEquals("Head\nTail [[c]]\n", out.toString());

        // only the occurrences on the removed line go: the ones before and after it stay fillable
        out = new ByteArrayOutputStream();
        // Removing the line with b takes the a beside it too. The a occurrences above and below
        // stay, so exactly two replaces succeed.
        doc = open("[[a]]\n[[a]] [[b]]\n[[a]]\n", "txt", out);
        t = doc.templater();
        assertTrue(t.resize(new String[] {"b"}, 0));
        assertTrue(t.replace("a", 1));
        assertTrue(t.replace("a", 2));
        assertFalse(t.replace("a", 3));
        doc.flush();
        assertEquals("1\n2\n", out.toString());
    }

    @Test
    public void resizeRepeatsOnlyItsOwnLineWhenLineEndingsAreMixed() {
        // Only the item line, which ends in "\n", is repeated. The "\r\n" endings of the head and
        // tail lines are kept as they are.
        assertEquals("H\r\npen\nink\nT\r\n", fill("H\r\n[[name]]\nT\r\n", new Order().items));
    }

    @Test
    public void flushingAgainWritesTheClonesOnce() throws Exception {
        File file = folder.newFile("twice.txt");
        Files.write(file.toPath(), "<[[a]]>".getBytes(Charset.defaultCharset()));
        ITemplateDocument doc = Configuration.factory().open(file.getPath());
        // The clone is filled with 2 and the original with 1. Flushing twice must still leave one
        // copy of each.
        doc.templater().clone(1)[0].replace("a", 2);
        doc.templater().replace("a", 1);
        doc.flush();
        doc.flush();
        assertEquals("<1><2>", new String(Files.readAllBytes(file.toPath()), Charset.defaultCharset()));
    }

    @Test
    public void clonesAreAppendedInOrderOnWrite() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ITemplateDocument doc = open("<[[a]:m]>", "txt", out);
        // Clones keep the metadata of the original's tags and are written after the original, in
        // clone order.
        ITemplater[] copies = doc.templater().clone(2);
        assertEquals(2, copies.length);
        assertArrayEquals(new String[] {"m"}, copies[1].getMetadata("a", false));
        doc.templater().replace("a", 0);
        copies[0].replace("a", 1);
        copies[1].replace("a", 2);
        doc.flush();
        assertEquals("<0><1><2>", out.toString());

        // The :clone metadata makes process write one copy of the whole template per item.
        assertEquals("<pen 2><ink 5>", fill("<[[name]:clone] [[qty]]>", new Order().items));
    }

    @Test
    public void processFillsListsMapsAndMissingTagsStay() {
        assertEquals("H\npen=2\nink=5\nE [[x]]", fill("H\n[[name]]=[[qty]]\nE [[x]]", new Order().items));
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("title", "T");
        data.put("order", new Order());
        data.put("box", Collections.singletonMap("size", 3));
        assertEquals("T Ann 3 [[other]]\npen\nink\n", fill("[[title]] [[order.customer.name]] [[box.size]] [[other]]\n[[order.items.name]]\n", data));
    }

    @Test
    public void resultSetGivesOneLinePerRow() throws Exception {
        // Two columns and three rows. The expected text is built by reading the rows back, so the
        // cursor is rewound before each fill.
        CachedRowSet rows = RowSetProvider.newFactory().createCachedRowSet();
        RowSetMetaDataImpl meta = new RowSetMetaDataImpl();
        meta.setColumnCount(2);
        meta.setColumnName(1, "name");
        meta.setColumnType(1, Types.VARCHAR);
        meta.setColumnName(2, "qty");
        meta.setColumnType(2, Types.INTEGER);
        rows.setMetaData(meta);
        for (int i = 0; i < 3; i++) {
            rows.moveToInsertRow();
            rows.updateString(1, "n" + i);
            rows.updateInt(2, i);
            rows.insertRow();
            rows.moveToCurrentRow();
        }
        StringBuilder expected = new StringBuilder("Rows\n");
        rows.beforeFirst();
        while (rows.next()) {
            expected.append(rows.getString(1)).append('=').append(rows.getInt(2)).append('\n');
        }
        rows.beforeFirst();
        assertEquals(expected + "End", fill("Rows\n[[name]]=[[qty]]\nEnd", rows));

        rows.beforeFirst();
        // substring(5) drops "Rows\n", and removing "=digit" keeps only the names, which is what
        // [[r.name]] alone produces.
        assertEquals("T\n" + expected.substring(5).replaceAll("=\\d", "") + "E", fill("[[t]]\n[[r.name]]\nE", new HashMap<String, Object>() {{ put("t", "T"); put("r", rows); }}));
    }

    @Test
    public void formattersInMetadataApplyInOrder() {
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("day", new GregorianCalendar(2020, 0, 31).getTime());
        data.put("price", 3.14159);
        data.put("ok", Boolean.TRUE);
        data.put("none", null);
        data.put("list", new String[] {"a", "b"});
        data.put("word", "templater");
        String text = "[[day]:offset(1):format(yyyy-MM-dd)]|[[price]:format(0.00)]|[[ok]:bool(yes,/no)]|[[none]:bool(y,/n,/unknown)]"
                + "|[[none]:empty(-)]|[[list]:join(+)]|[[word]:substring(0,4):padLeft(6,*)]|[[word]:padRight(11,.)]|[[word]:hide]|";
        // The expected price is built with DecimalFormat, so the decimal separator follows the
        // default locale, as it does in the filled text.
        assertEquals("2020-02-01|" + new DecimalFormat("0.00").format(3.14159) + "|yes|unknown|-|a+b|**temp|templater..||", fill(text, data));
    }
}
