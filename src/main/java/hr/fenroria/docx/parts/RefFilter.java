/*
 * Keeps shared-text cells whose range belongs to the given sheet part. It compares with equals and
 * counts two null parts as a match.
 */
package hr.fenroria.docx.parts;

public final class RefFilter extends AbstractFunction implements Function {
    private DocumentPart part;

    public final Object apply(Object a) {
        SharedTextCell t = (SharedTextCell)a;
        RefFilter self = this;
        DocumentPart s = t.range.getSheet();
        DocumentPart expected = self.part;
        return s == null ? expected == null : s.equals(expected);
    }

    public RefFilter(DocumentPart part) {
        this.part = part;
    }
}
