package hr.fenroria.docx.parts;

import java.util.ArrayList;

/** The fields of a value record (Product, or FactoryResult with arity/component) as a sequence. */
public final class Records {

    public static SequenceBase iterator(Object record) {
        ArrayList<Object> out = new ArrayList<Object>();
        if (record instanceof Product) {
            Product p = (Product) record;
            for (int i = 0; i < p.productArity(); i++) {
                out.add(p.productElement(i));
            }
        } else if (record instanceof FactoryResult) {
            FactoryResult r = (FactoryResult) record;
            for (int i = 0; i < r.arity(); i++) {
                out.add(r.component(i));
            }
        }
        return new SequenceBase(out);
    }
}
