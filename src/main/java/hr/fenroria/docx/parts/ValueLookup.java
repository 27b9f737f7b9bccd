/*
 * Turns percent-escaped part names into plain names; "a%20b" becomes "a b". apply decodes a bare
 * String, or the first element of a Pair while keeping its second element, and decode gathers
 * bytes so that several escapes can form one UTF-8 character.
 */
package hr.fenroria.docx.parts;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Decodes the percent-escapes of the part name in a (part name, index) pair: content types name
 * parts by URI, the zip by plain name.
 */
public final class ValueLookup extends AbstractFunction implements Function {
    public final Object apply(Object value) {
        if (value instanceof Pair) {
            Pair pair = (Pair) value;
            return new Pair(decode((String) pair.first()), pair.second());
        }
        return decode((String) value);
    }

    static String decode(String name) {
        // Null and names without '%' come back as the same object, with no decoding.
        if (name == null || name.indexOf('%') < 0) {
            return name;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // A '%' without two hex digits after it is copied as a literal, so "100%" stays as it
            // is.
            if (c == '%' && i + 2 < name.length() && isHex(name.charAt(i + 1)) && isHex(name.charAt(i + 2))) {
                out.write(Integer.parseInt(name.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                // Plain characters go in as UTF-8 bytes, so they share one buffer with the decoded
                // escape bytes.
                byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                out.write(b, 0, b.length);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static boolean isHex(char c) {
        return Character.digit(c, 16) >= 0;
    }
}
