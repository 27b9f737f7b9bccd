package hr.fenroria.docx.parts;

/**
 * The parts of an OPC package in zip order, looked up by predicates over the parts (find,
 * findFirstMatch); a part added under a name already there replaces the old one in place.
 */
public final class PartRegistry extends SequenceBase {
    public PartRegistry(Iterable<?> parts) {
        for (Object part : parts) {
            add((DocumentPart) part);
        }
    }

    public Object add(DocumentPart part) {
        for (int i = 0; i < items.size(); i++) {
            String name = ((DocumentPart) items.get(i)).getName();
            if (name != null && name.equals(part.getName())) {
                items.set(i, part);
                return part;
            }
        }
        items.add(part);
        return part;
    }

    /** Removes the part; returns whether it was there. */
    public Object removePart(DocumentPart part) {
        return Boolean.valueOf(items.remove(part));
    }

    public Maybe findByName(Function predicate) {
        return find(predicate);
    }
}
