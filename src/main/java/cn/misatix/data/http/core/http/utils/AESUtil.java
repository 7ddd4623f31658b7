/*
 * Wraps AES in CBC mode with PKCS7 padding through the BouncyCastle provider, turning text into
 * lowercase hex ciphertext and back. encode and decode share no state. Each registers the
 * provider, builds the key from the key string's UTF-8 bytes and the IV from iv.getBytes(), and
 * returns null on any failure rather than throwing.
 */
package cn.misatix.data.http.core.http.utils;

import java.security.Security;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class AESUtil {

    //解密
    public static String decode(String content, String inputKey, String iv) {
        if (inputKey == null) {
            return null;
        }

        try {
            // The length is counted in chars, so single-byte characters give the 16-byte AES-128
            // key. Any other length returns null before a cipher is built.
            if (inputKey.length() != 16) {
                return null;
            }
            byte[] keyb = inputKey.getBytes("UTF-8");
            // addProvider changes nothing when BouncyCastle is already installed, so calling it on
            // every decode does not stack providers.
            Security.addProvider(new BouncyCastleProvider());
            SecretKeySpec key = new SecretKeySpec(keyb, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding", "BC");

            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv.getBytes()));
            byte[] result;
            try {
                //先把十六进制串转成字节
                byte[] encodeByte = ConvertUtil.hexString2Bytes(content);
                result = cipher.doFinal(encodeByte);
            } catch (Exception e) {
                // Malformed hex, a wrong key or bad padding all end here as null, the same result
                // as a rejected key.
                return null;
            }
            return new String(result, "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
    public static String encode(String content, String key, String iv) {
        try {
            byte[] keyBytes = key.getBytes("UTF-8");

            // Keys are zero-padded up to the next multiple of 16 bytes: 10 bytes becomes 16, 20
            // becomes 32 (AES-256), and 16 is used as is. Rounding to 48 bytes or more is not an
            // AES key size, so init throws and null is returned.
            if (keyBytes.length % 16 != 0) {  //字节长度不是16的倍数
                byte padByte = 0x00;
                byte[] _keybyte = new byte[(keyBytes.length / 16 + ((keyBytes.length % 16) != 0 ? 1 : 0)) * 16];
                Arrays.fill(_keybyte, padByte);  //不够16位补0
                System.arraycopy(keyBytes, 0, _keybyte, 0, keyBytes.length);
                keyBytes = _keybyte.clone();
            }
            Security.addProvider(new BouncyCastleProvider());
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
            Cipher c = Cipher.getInstance("AES/CBC/PKCS7Padding", "BC");
            c.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv.getBytes()));
            byte[] b = c.doFinal(content.getBytes());

            String s = ConvertUtil.bytes2HexString(b);
            // The hex text is forced to lowercase whatever case bytes2HexString produces.
            return s.toLowerCase();
        } catch (Exception e) {
            return null;
        }
    }
    public static final String TAG = "打印--AES";
}
