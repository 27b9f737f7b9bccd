package hr.fenroria.docx.parts;

import hr.fenroria.templater.ITemplater;

/**
 * Predicate over a value, given its reference id and the templater.
 */
public interface ValueFilter {
    boolean evaluate(String refId, ITemplater map, Object value);
}
