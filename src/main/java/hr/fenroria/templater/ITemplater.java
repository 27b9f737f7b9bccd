package hr.fenroria.templater;

/**
 * Public (Java friendly) interface for a document template instance.
 *
 */
public interface ITemplater {
	
	/**
	 * Enumerates named element tags in the document.
	 *
	 * @return array of named elements (tags) within the document
	 */
	String[] tags();
	
	/**
	 * Resolves metadata associated with a given tag.
	 *
	 * @param tag the lookup key
	 *
	 * @return array of resolved elements
	 */
	String[] getMetadata(String tag, boolean first);
	
	/**
	 * Replaces element identified by <code>tag</code> with supplied <code>value</code>
	 *
	 * @param tag tag identifying element in document to be replaced
	 * @param value value to be used to replace the values
	 *
	 * @return flag denoting replacement has been made (or not)
	 */
	boolean replace(String tag, Object value);
	
	/**
	 * Resizes the range identified by the tags.
	 *
	 * @param tags array of tags to use to identify the range
	 * @param size new size for the range
	 *
	 * @return flag denoting that resizing was successful
	 */
	boolean resize(String[] tags, int size);
	
	/**
	 * Creates copies of this templater instance.
	 *
	 * @param copies number of copies
	 *
	 * @return array of templater instances
	 */
	ITemplater[] clone(int copies);
}
