/*
 * A lazy boolean check of whether the owner's templater has the given tag name published, asked
 * through TagUtils.isPublished.
 */
package hr.fenroria.docx.parts;

public final class ConditionCheck extends AbstractThunk implements Function {

    @Override
    public boolean isNameMatched() {
        return TagUtils.isPublished(owner.templater, name);
    }

    @Override
    public boolean test() {
        return TagUtils.isPublished(owner.templater, name);
    }

    /**
     * Boxes the same result that isNameMatched and test compute. Nothing is cached, so each call
     * asks TagUtils again.
     */
    @Override
    public Object get() {
        Object result;

        result = Boolean.valueOf(isNameMatched());

        return result;
    }

    private TemplateRenderer owner;
    private String name;

    public ConditionCheck(TemplateRenderer owner, String name) {
        this.owner = owner;
        this.name = name;
    }

}
