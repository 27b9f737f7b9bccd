package hr.fenroria.docx.parts;

import hr.fenroria.templater.ITemplater;

public final class ExpressionRenderer implements ValueFilter {

    // Strings yield false; values accepted by the array converter go to the argument function; anything else yields false.
    @Override
    public boolean evaluate(String position, ITemplater context, Object conditions) {

        // ArgumentsFunction receives this renderer with position, context and conditions. The
        // combined result must unbox to a boolean.
        return Values.unboxBoolean(Predicates.INSTANCE.stringCase().
                composeWith(
                        Predicates.INSTANCE.identityPredicate().
                                andThenWith(new ArgumentsFunction(this, position, context, conditions))
                ).
                composeWith(Predicates.INSTANCE.fallback()).
                apply(conditions));
    }

    public final ReflectiveResolver context;

    public ExpressionRenderer(ReflectiveResolver context) {
        this.context = context;
    }

}
