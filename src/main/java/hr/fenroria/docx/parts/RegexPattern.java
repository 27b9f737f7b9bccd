package hr.fenroria.docx.parts;

import java.util.regex.Pattern;

/**
 * A compiled regular expression; pattern is the compiled java.util.regex form.
 */
public final class RegexPattern {
    public final Pattern pattern;

    public RegexPattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    @Override
    public final String toString() {
        return pattern.pattern();
    }
}
