/*
 * Fills a CloneData's nodes into the templater under the data's name with
 * XmlTemplater.emptyTarget(). The data's index is not used here, because CloneRegistrar has
 * already filtered by it.
 */
package hr.fenroria.docx.parts;

public final class PartRegistrar extends AbstractFunction implements Function {
    private XmlTemplater target;

    public final Object apply(Object value) {
        CloneData cloneData = (CloneData) value;
        this.target.fillFrom(cloneData.nodes, cloneData.name, XmlTemplater.emptyTarget());
        return BoxedUnit.UNIT;
    }

    public PartRegistrar(XmlTemplater target) {
        super();
        this.target = target;
    }
}
