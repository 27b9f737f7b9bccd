package hr.fenroria.docx.parts;

import hr.fenroria.templater.ITemplater;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Test helper: builds .docx/.xlsx packages in memory, reads their parts back, and runs process
 * through the same Values stack that Configuration builds (the licence check stays in force, so
 * Word and Excel templaters are constructed directly).
 */
public final class TestDocs {
    private TestDocs() {
    }

    /** A zip of the given name, content, name, content, ... pairs. */
    public static InputStream zip(String... namesAndContents) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(bytes);
        for (int i = 0; i < namesAndContents.length; i += 2) {
            zip.putNextEntry(new ZipEntry(namesAndContents[i]));
            zip.write(namesAndContents[i + 1].getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        zip.close();
        return new ByteArrayInputStream(bytes.toByteArray());
    }

    /** The text of one part of a written package, or null when it is not there. */
    public static String part(byte[] pkg, String name) throws Exception {
        ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(pkg));
        for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
            if (e.getName().equals(name)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = zip.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** One part of a written package, parsed namespace-aware. */
    public static Document xml(byte[] pkg, String name) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new ByteArrayInputStream(part(pkg, name).getBytes(StandardCharsets.UTF_8)));
    }

    /** Writes a templater's document to bytes. */
    public static byte[] write(XmlTemplater templater) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        templater.writeTo(out);
        return out.toByteArray();
    }

    /** Writes a templater's document to bytes. */
    public static byte[] write(SheetTemplater templater) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        templater.writeTo(out);
        return out.toByteArray();
    }

    /** The stack that Configuration builds: result sets, maps, collections, then objects, with the ten formatters. */
    public static Values stack() {
        ValueResolver[] formatters = new ValueResolver[] {
            new BoolFilter(), new OffsetFilter(), new DateFilter(), new EmptyFilter(), new HideFilter(), new JoinFilter(),
            new PadLeftFormatter(), new PadRightFormatter(), new FormatFormatter(), new SubstringFormatter()
        };
        ElementHolder value = new ElementHolder(null);
        ReflectiveResolver reflective = new ReflectiveResolver(new ConfigSupplier(value), formatters);
        Values values = new Values(new ValueFilter[] {
            new ResultSetRenderer(reflective), new MapTagResolver(reflective), new ExpressionRenderer(reflective), reflective
        });
        value.value = values;
        return values;
    }

    /** process(data) as TemplateDocument runs it: each filter in turn until one binds the data. */
    public static void process(final ITemplater templater, Object data) {
        TemplaterApplier step = new TemplaterApplier(new TemplaterHolder() {
            public ITemplater templater() {
                return templater;
            }
        }, data);
        for (Object filter : stack().toList()) {
            if (Values.unboxBoolean(step.apply(filter))) {
                break;
            }
        }
    }
}
