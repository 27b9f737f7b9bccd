/*
 * For each clone record, it fills the table from the clone's nodes under the clone's name with an
 * empty target, and returns Unit.
 */
package hr.fenroria.docx.parts;

public final class EntryWriter extends AbstractFunction implements Function {

    @Override
    public Object apply(Object o) {
        CloneData clone = (CloneData) o;
        table.fillFrom(clone.nodes, clone.name, XmlTemplater.emptyTarget());
        return Unit.INSTANCE;
    }

    private XmlTemplater table;

    public EntryWriter(XmlTemplater table) {
        this.table = table;
    }

}
