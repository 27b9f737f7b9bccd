package hr.fenroria.docx.parts;

/**
 * A value record in the named form: its type name, number of fields and the field at an index
 * (ProductSupport and Records read it). Declared here so it is not java.lang.Record.
 */
public interface Record {
    String productName();

    int arity();

    Object component(int index);
}
