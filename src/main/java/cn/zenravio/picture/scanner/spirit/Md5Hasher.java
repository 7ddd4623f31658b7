/*
 * Hashes a string by taking the MD5 digest of its bytes in the platform default charset, reading
 * the 16 bytes as a signed BigInteger, dropping the sign and printing it in base 36.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Hasher implements StringHasher {

    public static final String ALGORITHM = "MD5";

    public static final int RADIX = 36;

    @Override
    public String hash(String message) {
        byte[] digest = md5(message.getBytes());
        return new BigInteger(digest).abs().toString(RADIX);
    }

    public final byte[] md5(byte[] plain) {
        byte[] digest = null;

        try {
            MessageDigest md5 = MessageDigest.getInstance(ALGORITHM);
            md5.update(plain);
            digest = md5.digest();
        } catch (NoSuchAlgorithmException e) {
            ErrorLogger.log(e);
        }

        return digest;
    }

}
