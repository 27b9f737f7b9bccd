package hr.fenroria.docx.parts;

import java.util.ArrayList;
import java.util.List;

/**
 * A piece of text as a sequence of its characters (Character items).
 */
public class CharSequenceOps extends SequenceBase {
    private final CharSequence text;

    public CharSequenceOps(CharSequence text) {
        super(charactersOf(text));
        this.text = text;
    }

    private static List<Character> charactersOf(CharSequence text) {
        ArrayList<Character> chars = new ArrayList<Character>(text.length());
        for (int i = 0; i < text.length(); i++) {
            chars.add(Character.valueOf(text.charAt(i)));
        }
        return chars;
    }

    /**
     * Each character paired with its index, as Pair(Character, Integer), in order. The builder
     * factory only names the kind of sequence wanted; the result is always a sequence.
     */
    public final SequenceBase withIndices(Object builderFactory) {
        ArrayList<Object> pairs = new ArrayList<Object>(text.length());
        for (int i = 0; i < text.length(); i++) {
            pairs.add(new Pair(Character.valueOf(text.charAt(i)), Integer.valueOf(i)));
        }
        return new SequenceBase(pairs);
    }
}
