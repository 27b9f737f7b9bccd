/*
 * Tests whether a part's name equals "xl/charts/" followed by whatever OoxmlUtil.fileName returns
 * for the stored path.
 */
package hr.fenroria.docx.parts;

public final class ChartPathFilter extends AbstractFunction implements Function {
    private String path;

    public final Object apply(Object a) {
        DocumentPart s = (DocumentPart)a;
        ChartPathFilter self = this;
        String name = s.getName();
        String expected = new TextBuilder().append((Object)"xl/charts/").append((Object)OoxmlUtil.fileName(self.path)).toString();
        // A null part name is compared without calling equals on it.
        return name == null ? expected == null : name.equals(expected);
    }

    public ChartPathFilter(String path) {
        this.path = path;
    }
}
