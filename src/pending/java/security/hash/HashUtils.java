/*
 * Derives PBKDF2 keys and computes SHA-256 hex digests, logging through TableInfoReader instead of
 * throwing when anything fails. sha256Hex checks its input, encodes it as UTF-8, passes the bytes
 * to shaAlgorithm and hex-formats the result with CasinoProvidersSection.toHex. On failure, pbkdf2
 * and shaAlgorithm return an empty byte array and sha256Hex returns an empty string.
 */
package security.hash;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import logging.TableInfoReader;

import sections.CasinoProvidersSection;

public abstract class HashUtils {

    /**
     * Allow-list searched by checkLegalAlgorithms; any name not matching an entry exactly, case
     * included, is refused.
     */
    public static final String[] SHA_ALGORITHMS = {"SHA-256", "SHA-384", "SHA-512"};

    /**
     * keySizeMax is the key length in bits given to PBEKeySpec, with a fixed 10000 iterations.
     * HMAC-SHA1 is used unless isPBKDF2Sha256 is true.
     */
    public static byte[] pbkdf2(char[] password, int keySizeMax, byte[] salt, boolean isPBKDF2Sha256){
        String algorithm = "PBKDF2WithHmacSHA1";
        PBEKeySpec spec = null;
        SecretKeyFactory keyFactory = null;
        // Stays empty if the algorithm is unavailable or the spec is rejected, so callers must
        // check the length before using the key.
        byte[] res = new byte[0];

        try{
            spec = new PBEKeySpec(password, salt, 10000, keySizeMax);
            if(isPBKDF2Sha256){
                algorithm = "PBKDF2WithHmacSHA256";
            }
            keyFactory = SecretKeyFactory.getInstance(algorithm);
            res = keyFactory.generateSecret(spec).getEncoded();
        }catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            TableInfoReader.log("PBKDF2", "pbkdf exception : "+e.getMessage());
        }

        return res;
    }

    public static String sha256Hex(String msg) {
        String res = "";
        byte[] digest = null;
        byte[] msgByte = null;

        if (TextUtils.isEmpty(msg) || TextUtils.isEmpty("SHA-256")) {
            TableInfoReader.log("SHA", "content or algorithm is null.");
            return res;
        }

        if(!checkLegalAlgorithms("SHA-256")){
            TableInfoReader.log("SHA", "algorithm is not safe or legal");
            return res;
        }

        // If UTF-8 encoding fails, this empty array is hashed and the digest of zero bytes comes
        // back instead of an error.
        msgByte = new byte[0];
        try{
            msgByte = msg.getBytes("UTF-8");
        }catch (UnsupportedEncodingException ex) {
            TableInfoReader.log("SHA", "Error in generate SHA UnsupportedEncodingException");
        }

        digest = shaAlgorithm(msgByte, "SHA-256");

        return CasinoProvidersSection.toHex(digest);
    }

    private static byte[] shaAlgorithm(byte[] content, String algorithm) {

        byte[] digest = new byte[0];

        // A null array is refused, but an empty one is hashed normally.
        if (content == null || TextUtils.isEmpty(algorithm)) {
            TableInfoReader.log("SHA", "content or algorithm is null.");
            return digest;
        } else if (!checkLegalAlgorithms(algorithm)) {
            TableInfoReader.log("SHA", "algorithm is not safe or legal");
            return digest;
        }
        try {
            final MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            messageDigest.update(content);
            digest = messageDigest.digest();
        } catch (NoSuchAlgorithmException ex) {
            TableInfoReader.log("SHA", "Error in generate SHA NoSuchAlgorithmException");
        }
        return digest;
    }

    private static boolean checkLegalAlgorithms(final String algorithm) {
        boolean legal = false;
        // The bound 3 matches the length of SHA_ALGORITHMS, so adding an entry also needs this
        // bound raised.
        for (int i = 0; i < 3; i++) {
            if (HashUtils.SHA_ALGORITHMS[i].equals(algorithm)) {
                legal = true;
                break;
            }
        }
        return legal;
    }
}
