/*
 * True when a part's name equals the relationships path that PartPatterns.relsPathFor derives for
 * xl/workbook.xml.
 */
package hr.fenroria.docx.parts;

public final class WorkbookRelsMatcher extends AbstractFunction implements Function {
    
    public final Object apply(Object o) {
        String name = ((DocumentPart) o).getName();
        String expected = PartPatterns.relsPathFor("xl/workbook.xml");
        return name == null ? expected == null : name.equals(expected);
    }
}
