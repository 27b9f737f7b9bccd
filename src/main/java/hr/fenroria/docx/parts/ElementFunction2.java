/*
 * Turns a Maybe holding a DOM Element into that Element, and isElement is the test that tells
 * callers whether apply will succeed. The composition and int methods hand their work to
 * LazyFactory.
 */
package hr.fenroria.docx.parts;

import org.w3c.dom.Element;

// Partial function that unwraps present elements.
public final class ElementFunction2 implements Transform, Function {
    public final Transform compose(Transform f) {
        return LazyFactory.compose(this, f);
    }

    public final Transform composeWith(Resolver f) {
        return LazyFactory.composeWith(this, f);
    }

    public final int applyInt(int i) {
        return LazyFactory.applyInt(this, i);
    }

    public final void consumeInt(int i) {
        LazyFactory.consumeInt(this, i);
    }

    @Override
    public final String toString() {
        return "<function1>";
    }

    public final boolean isElement(Object obj) {
        // A non-Maybe argument fails the cast here instead of returning false.
        return (Maybe) obj instanceof Present;
    }

    public final Object apply(Object obj) {
        Maybe value = (Maybe) obj;
        if (value instanceof Present) {
            return (Element) ((Present) value).value();
        }
        // Absent input throws MatchFailure, so guard calls with isElement.
        throw new MatchFailure(value);
    }
}
