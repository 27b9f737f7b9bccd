package hr.fenroria.docx.parts;

import hr.fenroria.templater.ITemplater;

/**
 * Something that holds a templater; TemplaterApplier reads it when it runs a filter.
 */
public interface TemplaterHolder {
    ITemplater templater();
}
