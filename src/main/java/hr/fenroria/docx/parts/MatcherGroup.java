package hr.fenroria.docx.parts;

import java.util.regex.Matcher;

/**
 * Maps a group number to the text that group of the matcher captured.
 */
public final class MatcherGroup extends AbstractFunction implements Function {
    private final Matcher matcher;

    public MatcherGroup(Matcher matcher) {
        this.matcher = matcher;
    }

    public final Object apply(Object index) {
        return matcher.group(((Number) index).intValue());
    }
}
