package hr.fenroria.docx.parts;

/**
 * One value of an enumeration-like element: get() returns what it stands for.
 */
public interface ElementValue {
    Object get();
}
