package hr.fenroria.docx.parts;

/** The fields of a value record (Product, or FactoryResult with arity/component) as a sequence. */
public final class Records {

    public static SequenceBase iterator(Object record) {
        return SequenceBase.of(ProductSupport.elementsOf(record));
    }
}
