package hr.fenroria.docx.parts;

/**
 * Base of the two-argument functions. A subclass implements apply(a, b) or lookup(a, b) (each
 * runs the other); as a one-argument function it takes a Pair of the two arguments.
 */
public abstract class AbstractFunction2 implements Function, BinaryFunction {
    public Object apply(Object first, Object second) {
        return lookup(first, second);
    }

    public Object lookup(Object first, Object second) {
        return apply(first, second);
    }

    public Object apply(Object pair) {
        Pair p = (Pair) pair;
        if (p == null) {
            throw new MatchFailure(pair);
        }
        return apply(p.first(), p.second());
    }
}
