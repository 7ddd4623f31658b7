/*
 * Creates AES ciphers in counter mode without padding from the key string stored by
 * CipherFactoryBase. Each createCipher call derives key bytes through KeyBytesProvider and returns
 * a new Cipher already initialised for the requested mode.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CTR 模式的 Cipher 提供者
 */
public class AesCtrCipherProvider extends CipherFactoryBase {
    public AesCtrCipherProvider(String key) {
        super(key);
    }

    @Override
    public Cipher createCipher(int opmode) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, UnsupportedEncodingException {
        //由密钥字符串得到密钥字节
        byte[] keyBytes = new KeyBytesProvider(key).toBytes();
        //SecretKeySpec用于密钥构造
        SecretKeySpec aesKeySpec = new SecretKeySpec(keyBytes, "AES");
        //getInstance：获取Cipher对象
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        //IV 为全零，长度等于块大小
        cipher.init(opmode, aesKeySpec, new IvParameterSpec(new byte[cipher.getBlockSize()]));
        return cipher;
    }
}
