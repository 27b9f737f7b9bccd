/*
 * Checks a SHA1withRSA signature over a product string against a fixed RSA public key. isValid
 * reads the product and signature from the file at path when path names a regular file; otherwise
 * it uses the strings given to the constructor. Every failure, from a missing second line to a
 * malformed signature, ends as false rather than an exception.
 */
package hr.fenroria.docx.parts;

import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;

public final class SignatureVerifier {
    private final String product;

    private final String signature;

    private final String path;

    private static boolean verifyLicense(String product, String signature)
            throws UnsupportedEncodingException,
            InvalidKeyException,
            NoSuchAlgorithmException,
            SignatureException,
            InvalidKeySpecException {
        // The key is rebuilt from a fixed modulus and the common public exponent 65537.
        BigInteger modulus = new BigInteger("9332829338625250099905690186750993881580842231399406731060793200911810060413135625792428415767792326074647965098422957418459200179294490956280340563093607");

        BigInteger exponent = new BigInteger("65537");
        RSAPublicKeySpec rsaPubKeySpec =
                new RSAPublicKeySpec(modulus, exponent);

        KeyFactory kf = KeyFactory.getInstance("RSA");

        PublicKey public_key = kf.generatePublic(rsaPubKeySpec);

        Signature sig = Signature.getInstance("SHA1withRSA");
        sig.initVerify(public_key);
        // The signed data is the product string's UTF-8 bytes; the signature text is
        // Base64-decoded before verifying.
        sig.update(product.getBytes("UTF8"));
        return sig.verify(Base64Decoder.decode(signature));
    }

    // a license file, when present, holds the product text and its signature on separate lines
    private static boolean verifyFile(String product, String signature, String path) {
        try {
            File file;
            boolean result;
            // A null path is mapped to an empty one so that File's constructor always gets a
            // value.
            if ((file = new File(path == null ? "" : path)).isFile()) {
                FileInputStream stream = new FileInputStream(file);
                byte[] bytes = new byte[(int) file.length()];
                stream.read(bytes);
                stream.close();
                // Splits on runs of CR and LF, so CRLF endings and blank lines between entries are
                // skipped: "P\r\n\r\nS" gives ["P", "S"].
                String[] content = new String(bytes, "UTF8").split("[\r\n]+");
                result = verifyLicense(content[0], content[1]);
            }
            else {
                result = verifyLicense(product, signature);
            }
            return result;
        }
        catch (Throwable throwable) {
            return false;
        }
    }

    /**
     * The file is read again on every call.
     */
    public final boolean isValid() {
        return verifyFile(this.product, this.signature, this.path);
    }

    public SignatureVerifier(String product, String signature, String path) {
        this.product = product;
        this.signature = signature;
        this.path = path;
    }
}
