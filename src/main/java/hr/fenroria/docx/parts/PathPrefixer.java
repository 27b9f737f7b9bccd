/*
 * Applied to a ValueFilter, it runs that filter with the stored prefix plus a dot, the templater
 * and the data, and returns the filter's boolean.
 */
package hr.fenroria.docx.parts;

import hr.fenroria.templater.ITemplater;

public final class PathPrefixer extends AbstractFunction implements Function {

    @Override
    public Object apply(Object o) {
        Boolean result;

        // The dot is appended here, so the prefix "order" reaches the filter as "order.".
        result = ((ValueFilter) o).evaluate(prefix + ".", templater, data);

        return result;
    }

    private String prefix;
    private ITemplater templater;
    private Object data;

    public PathPrefixer(String prefix, ITemplater templater, Object data) {
        this.prefix = prefix;
        this.templater = templater;
        this.data = data;
    }

}
