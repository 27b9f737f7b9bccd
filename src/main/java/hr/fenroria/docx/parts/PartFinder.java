package hr.fenroria.docx.parts;

/**
 * Turns a part URI ("/word/document.xml") into the zip entry name ("word/document.xml"); a pair
 * has its first item turned.
 */
public final class PartFinder extends AbstractFunction implements Function {
    public final Object apply(Object value) {
        if (value instanceof Pair) {
            Pair pair = (Pair) value;
            return new Pair(apply(pair.first()), pair.second());
        }
        String name = (String) value;
        return name != null && name.startsWith("/") ? name.substring(1) : name;
    }
}
