package hr.fenroria.docx.parts;

import java.util.ArrayList;
import java.util.List;

/**
 * A text with String.format placeholders ("%1$s", "%2$d", ...), filled from an argument array or
 * sequence.
 */
public class FormattableText extends CharSequenceOps {
    protected final String text;

    public FormattableText(String text) {
        super(text);
        this.text = text;
    }

    /** Fills the placeholders from args: an Object[], an Iterable of values, or one value. */
    public final String format(Object args) {
        return String.format(text, argsArray(args));
    }

    private static Object[] argsArray(Object args) {
        if (args instanceof Object[]) {
            return (Object[]) args;
        }
        if (args instanceof Iterable) {
            List<Object> values = new ArrayList<Object>();
            for (Object value : (Iterable) args) {
                values.add(value);
            }
            return values.toArray();
        }
        return new Object[] { args };
    }

    @Override
    public String toString() {
        return text;
    }
}
