package hr.fenroria.docx.parts;

/** Wraps arrays, ints and strings into sequences and their operations. */
public final class Conversions {

    public static RefArrayOps arrayOps(Object[] array) {
        return new RefArrayOps(array);
    }

    public static IntArrayOps intArrayOps(int[] array) {
        return new IntArrayOps(array);
    }

    public static IntOps intOps(int value) {
        return new IntOps(value);
    }

    public static SequenceBase wrapArray(Object[] array) {
        return new RefArrayOps(array);
    }

    public static StringOps stringOps(String text) {
        return new StringOps(text);
    }

    /** String operations: suffix removal, splitting on a character, repetition. */
    public static final class StringOps {
        private final String text;

        public StringOps(String text) {
            this.text = text;
        }

        public String stripSuffix(String suffix) {
            return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) : text;
        }

        /** The parts between occurrences of the separator (trailing empty parts dropped). */
        public String[] split(char separator) {
            return text.split(java.util.regex.Pattern.quote(String.valueOf(separator)));
        }

        /** The text n times over (empty for n below 1). */
        public String repeat(int n) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < n; i++) {
                sb.append(text);
            }
            return sb.toString();
        }

        @Override
        public String toString() {
            return text;
        }
    }
}
