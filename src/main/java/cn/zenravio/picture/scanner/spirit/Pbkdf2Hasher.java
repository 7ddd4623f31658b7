/*
 * Derives a 32-byte key from a password and salt using PBKDF2 with HMAC-SHA1 and 5000 iterations,
 * and returns it encoded as a string. hashPassword decodes the salt string into bytes and passes
 * it with the password characters to hashChars, which calls deriveKey and encodes the result. A
 * null argument at either entry point is logged and yields null.
 */
package cn.zenravio.picture.scanner.spirit;

public class Pbkdf2Hasher {

    public static String hashPassword(String strPlainTxt, String strSalt) {
        if (strPlainTxt == null || strSalt == null) {
            LogUtil.error("Pbkdf2Hash", "[createHash] parameter is null.");
            return null;
        }
        final char[] plainTxt = strPlainTxt.toCharArray();
        byte[] byteSaltClient = null;

        // The salt text must be in the form ByteEncoding.decode reads, because the same bytes must
        // reach the generator on every call for the hash to repeat.
        byteSaltClient = ByteEncoding.decode(strSalt);
        return hashChars(plainTxt, byteSaltClient);
    }

    public static String hashChars(char[] plainTxt, byte[] byteSaltClient) {
        if (plainTxt == null || byteSaltClient == null) {
            LogUtil.error("Pbkdf2Hash", "[createHash] parameter is null.");
            return null;
        }
        byte[] hash = deriveKey(plainTxt, byteSaltClient,
                5000, 32);
        // A null key from deriveKey is passed on as null instead of being encoded.
        if (hash != null) {
            return ByteEncoding.encode(hash);
        }

        return null;
    }

    public static byte[] deriveKey(char[] password, byte[] salt, int iterationCount,
                                   int dkLen) {
        Pbkdf2Generator generator = new Pbkdf2Generator(new HmacSha1Prf());

        // The password characters go through PasswordConverter before reaching the generator.
        generator.init(PasswordConverter.toBytes(password), salt, iterationCount);
        // The generator takes the length in bits, so 32 bytes is requested as 256 bits.
        DerivedKeyParameter key = (DerivedKeyParameter) generator.generateDerivedParameters(dkLen * 8);
        return key.getKey();
    }
}
