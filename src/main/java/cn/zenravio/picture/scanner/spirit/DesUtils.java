/*
 * Encrypts or decrypts strings with DES, using the password's bytes as the key. Encryption takes
 * UTF-8 text and returns Base64 ciphertext, and decryption takes Base64 and returns UTF-8 text.
 * Both public wrappers go through crypt.
 */
package cn.zenravio.picture.scanner.spirit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DesUtils {

    public static String crypt(int mode, String content, String password) {
        try {
            SecretKeySpec key = new SecretKeySpec(password.getBytes(), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(mode, key);
            byte[] in = mode == Cipher.DECRYPT_MODE ? Base64Codec.decode(content) : content.getBytes("UTF-8");
            byte[] tem = cipher.doFinal(in);
            return mode == Cipher.DECRYPT_MODE ? new String(tem, "UTF-8") : Base64Codec.encode(tem);
        } catch (Exception e) {
            JsonLogger.error(e);
        }
        return null;
    }

    public static String encryptDes(String content, String password) {
        return crypt(Cipher.ENCRYPT_MODE, content, password);
    }

    public static String decryptDes(String content, String password) {
        return crypt(Cipher.DECRYPT_MODE, content, password);
    }

}
