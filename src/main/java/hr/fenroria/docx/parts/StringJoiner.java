/*
 * Fold step for getContent: appends a pooled templater's full content, including its own clones,
 * to the running TextBuilder.
 */
package hr.fenroria.docx.parts;

public final class StringJoiner
        extends AbstractFunction2
        implements Function {

    public final Object apply(Object text, Object temp) {
        return ((TextBuilder) text).appendText(((DocumentTemplater) temp).getContent());
    }

    public StringJoiner() {
    }
}
