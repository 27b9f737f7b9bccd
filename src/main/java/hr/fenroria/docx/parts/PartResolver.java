/*
 * Looks a path up in the templater's cache through PathLookup, passing false, and wraps the lookup
 * result as an optional value with OptionOps.of.
 */
package hr.fenroria.docx.parts;

public final class PartResolver extends AbstractFunction implements Function {
    private XmlTemplater store;

    public final Object apply(Object value) {
        String path = (String) value;
        return OptionOps.of(PathLookup.lookup(this.store.getCache(), path, false));
    }

    public PartResolver(XmlTemplater templater) {
        super();
        if (templater == null) {
            throw new NullPointerException();
        } else {
            this.store = templater;
        }
    }
}
