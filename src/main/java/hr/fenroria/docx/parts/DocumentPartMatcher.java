/*
 * True only for a document part named word/document.xml; a null name yields false.
 */
package hr.fenroria.docx.parts;

public final class DocumentPartMatcher extends AbstractFunction implements Function {
    
    public final Object apply(Object o) {
        String name = ((DocumentPart) o).getName();
        return (name!=null)&&name.equals("word/document.xml");
    }
}
