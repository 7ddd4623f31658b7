package cn.zenravio.picture.scanner.spirit;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Digest and AES helpers for the ad API. decryptAES takes the Base64 text of the cipher bytes (as a
 * response carries it), decodes it and decrypts with the given transformation, key and IV.
 */
public class Md5Util {

    public static byte[] decryptAES(byte[] base64Data, byte[] key, String transformation, byte[] iv) throws Exception {
        byte[] data = Base64.decode(base64Data, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(transformation);
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        if (iv == null || iv.length == 0) {
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
        } else {
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv));
        }
        return cipher.doFinal(data);
    }

    public static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
