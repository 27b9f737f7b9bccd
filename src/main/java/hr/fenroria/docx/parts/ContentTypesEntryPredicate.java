package hr.fenroria.docx.parts;

/**
 * True only for a part named exactly "[Content_Types].xml"; the match is case-sensitive and a null
 * name gives false.
 */
public final class ContentTypesEntryPredicate extends AbstractFunction implements Function {
    public final Object apply(Object v1) {
        String name = ((DocumentPart) v1).name();
        return name != null && name.equals("[Content_Types].xml");
    }
}
