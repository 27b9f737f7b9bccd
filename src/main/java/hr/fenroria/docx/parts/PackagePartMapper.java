package hr.fenroria.docx.parts;

/**
 * Maps a part name (or a (name, index) pair) to the part of that name in the package. Part names
 * compare without case, as OPC requires.
 */
public final class PackagePartMapper extends AbstractFunction implements Function {
    private final OpcPackage owner;

    public PackagePartMapper(OpcPackage owner) {
        if (owner == null) {
            throw new NullPointerException();
        }
        this.owner = owner;
    }

    public final Object apply(Object value) {
        Object key = value instanceof Pair ? ((Pair) value).first() : value;
        String name = (String) new PartFinder().apply(key);
        for (Object part : owner.parts) {
            String n = ((DocumentPart) part).getName();
            if (n != null && n.equalsIgnoreCase(name)) {
                return part;
            }
        }
        throw new IllegalArgumentException("Can't find part " + name);
    }
}
