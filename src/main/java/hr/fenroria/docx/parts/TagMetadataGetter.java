/*
 * Function that casts its argument to Tag and returns that tag's metadata.
 */
package hr.fenroria.docx.parts;

public final class TagMetadataGetter
        extends AbstractFunction
        implements Function {

    public final Object apply(Object value) {
        return ((Tag) value).metadata();
    }

    public TagMetadataGetter() {
    }
}
