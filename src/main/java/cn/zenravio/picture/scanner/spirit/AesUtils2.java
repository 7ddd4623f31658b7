/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, carrying the cipher text
 * as Base64. Both methods build the key and IV from the raw bytes of the given strings. Every
 * failure is turned into a null result rather than an exception.
 */
package cn.zenravio.picture.scanner.spirit;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils2 {

    /**
     * encrypt
     *
     * @param cleartext
     * @param iv
     * @param key
     * @return cipher text based on Base64, or null on failure
     */
    public static String encrypt(String cleartext, @NonNull String iv, @NonNull String key) {
        SecretKeySpec skeySpec = null;
        // The bytes of the key string are the AES key, so they must be 16, 24 or 32 bytes long.
        // Any other length makes init throw, and the caller gets null.
        skeySpec = new SecretKeySpec(key.getBytes(), "AES");

        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The IV bytes must be exactly 16, the AES block size. Decrypt only recovers the text
            // when it is given the same IV and key.
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv.getBytes()));
            // A null cleartext throws here, and the catch turns that into null as well.
            byte[] encrypted = cipher.doFinal(cleartext.getBytes("utf-8"));
            return Base64.encodeToString(encrypted, Base64.DEFAULT); // Base64 encoding
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * decrypt
     *
     * @param encrypted cipher text based on Base64
     * @param iv
     * @param key
     * @return the clear text, or null if empty or on failure
     */
    public static String decrypt(String encrypted, @NonNull String iv, @NonNull String key) {
        // Null or empty input returns null before any Base64 or cipher work is done.
        if (TextUtils.isEmpty(encrypted)) {
            return null;
        }
        try {
            // Base64 decoding.
            byte[] enByte = Base64.decode(encrypted, Base64.DEFAULT);

            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv.getBytes()));

            byte[] result = cipher.doFinal(enByte);
            return new String(result);
        } catch (Exception e) {
        }
        return null;
    }
}
