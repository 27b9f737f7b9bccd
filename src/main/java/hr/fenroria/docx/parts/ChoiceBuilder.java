package hr.fenroria.docx.parts;

/**
 * Builds the choices DocumentReaders picks a reader from: one per context, in the given order.
 */
public final class ChoiceBuilder {
    private final Object[] choices;

    public ChoiceBuilder(Object[] choices) {
        this.choices = choices == null ? new Object[0] : choices;
    }

    public final ChoiceResult build() {
        return new ChoiceResult(choices.clone());
    }
}
