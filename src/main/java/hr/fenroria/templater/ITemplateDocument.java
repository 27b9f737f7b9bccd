package hr.fenroria.templater;

import java.io.OutputStream;

/**
 * Public Java friendly interface for templating a single document.
 *
 */
public interface ITemplateDocument {
	
	/**
	 * Access to templating part of this document (i.e. tags or other templating elements).
	 *
	 * @return templating part of the document
	 */
	ITemplater templater();	
	
	/**
	 * Processes the template document using supplied <code>params</code>.
	 *
	 * @param params data structure with named entries to be used for the document elements
	 * expansion 
	 *
	 * @return the document
	 */
	ITemplateDocument process(Object params);
	
	/**
	 * Flushes document to its output stream. 
	 *
	 * @return the output stream
	 */
	OutputStream flush();
}
