package hr.fenroria.docx.parts;

/**
 * Helpers on {@link TextWrapper}.
 */
public final class TextWrappers {

    /** What the wrapper holds, as Present, or Absent when it holds null. */
    public static Maybe unwrap(TextWrapper wrapper) {
        Object text = wrapper.text();
        return text == null ? Absent.MODULE$ : new Present(text);
    }
}
