/*
 * Maps a tag name to collection ops over the stored tags that equal it or sit below it, as
 * TagPathMatcher decides.
 */
package hr.fenroria.docx.parts;

public final class TagListFilter extends AbstractFunction implements Function {

    @Override
    public Object apply(Object o) {
        return SheetUtil.toOps(
                (Object[]) SheetUtil.toOps(tags).filter(new TagPathMatcher((String) o))
        );
    }

    private String[] tags;

    public TagListFilter(String[] tags) {
        this.tags = tags;
    }

}
