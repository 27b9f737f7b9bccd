/*
 * Resolves one table relationship element into a TableDef. It takes what OoxmlUtil.fileName
 * returns for the Target attribute, finds the part with that file name among the parent's nodes,
 * and pairs it with the sheet part.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

public final class TargetResolver extends AbstractFunction implements Function {
    private RowsFlatMapper owner;

    public final Object apply(Object a) {
        try {
            Element rel = (Element)a;
            String target = rel.getAttribute("Target");
            String s = OoxmlUtil.fileName(target);
            Maybe u = owner.parent.nodes.find(new RelationFilter(s));
            MissingTableError error = new MissingTableError(s);
            if (!u.isEmpty()) {
                DocumentPart d = (DocumentPart)u.get();
                return new TableDef(d, owner.sheetPart);
            }
            // If no part matches, fail throws IllegalArgumentException with "Can't find table "
            // plus the file name.
            throw error.fail();
        } catch (Throwable thrown) {
            // Any throwable leaves this method unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    public TargetResolver(RowsFlatMapper parent) {
        if (parent == null) {
            throw new NullPointerException();
        }
        this.owner = parent;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
