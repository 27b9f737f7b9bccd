/*
 * Holds a singleton with a compiled pattern for names ending in .rels or .xml, and derives the
 * path of the relationships part for any part name.
 */
package hr.fenroria.docx.parts;

public final class PartPatterns {
    public static PartPatterns MODULE$;

    private final RegexPattern patterns;

    static {
        new PartPatterns();
    }

    public final RegexPattern patterns() {
        return patterns;
    }

    public static String relsPathFor(String partName) {
        // The rels file sits in a _rels folder beside the part, so /xl/workbook.xml becomes
        // /xl/_rels/workbook.xml.rels; a name with no slash gives _rels/name.rels.
        int i = partName.lastIndexOf('/') + 1;
        String fileName = partName.substring(i);
        return new TextBuilder().append(partName.substring(0, i)).append("_rels/").append(fileName).append(".rels").toString();
    }

    private PartPatterns() {
        // MODULE$ is set here, during the static block, so it already holds the instance when the
        // later INSTANCE initializer reads it.
        MODULE$ = this;
        patterns = SheetUtil.of(".*\\.(?:rels|xml)$").compile();
    }

    public static final PartPatterns INSTANCE = MODULE$;
}
