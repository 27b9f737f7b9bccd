/*
 * Matches document parts by what OoxmlUtil.fileName returns for their name against a stored target
 * name. A null result matches only a null target.
 */
package hr.fenroria.docx.parts;

public final class RelationFilter extends AbstractFunction implements Function {
    private String targetName;

    public final Object apply(Object a) {
        DocumentPart part = (DocumentPart)a;
        RelationFilter self = this;
        String s = OoxmlUtil.fileName(part.name());
        String expected = self.targetName;
        return s == null ? expected == null : s.equals(expected);
    }

    public RelationFilter(String targetName) {
        this.targetName = targetName;
    }
}
