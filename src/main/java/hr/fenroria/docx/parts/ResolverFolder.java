/*
 * Replaces the holder's value with the result of fold over the context's resolvers, given that
 * current value and a KeyedLookup for the tag name.
 */
package hr.fenroria.docx.parts;

// Folds every resolver over the holder's current value for the given tag.
public final class ResolverFolder extends AbstractFunction implements Function {

    @Override
    public Object apply(Object packed) {
        String tagName = (String) packed;

        // The holder is written in place, so code sharing target sees the new value; apply itself
        // returns only Unit.
        target.value = SheetUtil.toOps(context.resolvers).fold(
                target.value,
                new KeyedLookup(tagName)
        );
        return Unit.INSTANCE;
    }

    private ReflectiveResolver context;
    private ElementHolder target;

    public ResolverFolder(ReflectiveResolver context, ElementHolder target) {
        this.context = context;
        this.target = target;
    }

}
