package hr.fenroria.templater;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Factory class defining main entry point to the document templating.
 *
 */
public interface IDocumentFactory {
	
	/**
	 * Opens a template document located by <code>filename</code>
	 *
	 * @param filename path to the document
	 *
	 * @return handle to the opened document
	 * @throws FileNotFoundException when the document is not found
	 */
	ITemplateDocument open(String filename) throws FileNotFoundException;

	/**
	 * Opens a template document supplied by <code>inputStream</code> backed by document
	 * of known type specified by extension.
	 *
	 * @param inputStream input stream with document content
	 * @param extension extension of the document (i.e. ".docx"/"docx"/".xlsx"/"xlsx" etc.)
	 * @param target output stream
	 *
	 * @return handle to the opened document
	 */
	ITemplateDocument open(InputStream inputStream, String extension, OutputStream target);
	
}
