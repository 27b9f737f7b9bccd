package hr.fenroria.docx.parts;

/**
 * Decodes standard Base64 text into bytes. Each six-bit digit ORs its high bits into the byte the
 * previous digit started, so four digits fill three bytes.
 */
public final class Base64Decoder {
   private static String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

   public static byte[] decode(String data) {
      // Output size is three bytes for each started group of four characters, minus one for each
      // trailing "=". For an eight-character input ending in "==", that is 3 * (11 >> 2) - 2 = 4
      // bytes.
      byte[] bytes = new byte[3 * (data.length() + 3 >> 2) - (data.endsWith("=") ? (data.endsWith("==") ? 2 : 1) : 0)];
      int i = 0;
      int index = 0;

      // When padding shortens the array, the last digit before "=" still stores its leftover bits
      // one byte past the end. The resulting ArrayIndexOutOfBoundsException ends the loop, and the
      // bytes already filled are returned.
      try {
         while (i < data.length()) {
            int digit = alphabet.indexOf(data.charAt(i));
            // Any character outside the alphabet, including "=", ends decoding.
            if (digit == -1)
               break;

            switch (i & 3) {
            case 0:
               bytes[index] = (byte) (digit << 2);
               break;
            case 1:
               bytes[index++] |= (byte) (digit >> 4 & 3);
               bytes[index] = (byte) (digit << 4);
               break;
            case 2:
               bytes[index++] |= (byte) (digit >> 2 & 0xf);
               bytes[index] = (byte) (digit << 6);
               break;
            case 3:
               bytes[index++] |= (byte) (digit & 0x3f);
               break;
            }

            i++;
         }
      } catch (ArrayIndexOutOfBoundsException e) {
         // ignore error
      }

      return bytes;
   }

}
