/*
 * Encrypts and decrypts whole streams with AES through a javax.crypto CipherInputStream, copying 8
 * KiB chunks from the cipher stream into the caller's output stream. The two decryptFile entry
 * points build an AES/CTR/NoPadding AesParams, post message code 1003 to BackupStepScheduler's
 * handler, then hand off to decryptStream or decryptStreamWithProgress. Both decrypt loops store
 * their byte count in OverlayPermission.decryptedSize and log a time estimate at most every 2
 * seconds, computed by formatRemainingTime. encryptFile derives a key the same way and runs
 * encryptStream. hexToBytes and bytesToHex convert keys and IVs between hex text and bytes.
 */
package cn.zenravio.picture.scanner.spirit;

import android.os.Bundle;
import android.os.Message;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 工具类
 *
 */

public class AesUtils {


    /**
     * Masking with 0xFF turns each signed byte into 0..255 before toHexString, which gives
     * lowercase digits, and single digits get a leading zero: byte 5 gives "05" and byte -1 gives
     * 255, which is "ff". Null input returns null and an empty array returns an empty string.
     */
    public static String bytesToHex(byte[] paramArrayOfByte) {
        if (paramArrayOfByte == null)
            return null;
        StringBuilder stringBuilder = new StringBuilder(2 * paramArrayOfByte.length);
        int i = paramArrayOfByte.length;
        for (int b = 0; b < i; b++) {
            String str = Integer.toHexString(paramArrayOfByte[b] & 0xFF);
            if (str.length() == 1)
                stringBuilder.append("0");
            stringBuilder.append(str);
        }
        return stringBuilder.toString();
    }

    /**
     * The key is KeyDerivation.deriveKeyHex(salt, path) decoded from hex, and pwd is decoded from
     * hex and used as the IV. For CTR the IV must be 32 hex digits (16 bytes); otherwise
     * Cipher.init throws inside the delegate and false is returned. Message 1003 is sent before
     * any bytes are read.
     */
    public static boolean decryptFileNotify(InputStream inputStream, OutputStream outputStream, String path, String pwd, String salt) {
        BackupStepScheduler.getHandler().sendEmptyMessage(1003);
        return decryptStreamWithProgress(inputStream, outputStream, new AesParams("AES/CTR/NoPadding", hexToBytes(KeyDerivation.deriveKeyHex(salt, path)), hexToBytes(pwd)));
    }

    /**
     * Same key, IV and 1003 message as decryptFileNotify, but delegates to decryptStream, which
     * only logs progress and posts no further messages.
     */
    public static boolean decryptFileLogged(InputStream inputStream, OutputStream outputStream, String path, String pwd, String salt) {
        BackupStepScheduler.getHandler().sendEmptyMessage(1003);
        return decryptStream(inputStream, outputStream, new AesParams("AES/CTR/NoPadding", hexToBytes(KeyDerivation.deriveKeyHex(salt, path)), hexToBytes(pwd)));
    }


    /**
     * Returns true only when the input decrypted with no exception and at least one byte was
     * written. A null param, an empty input or any exception, such as a bad key length or an IO
     * error, all give false. The input is closed through the CipherInputStream in finally; the
     * output stream is written but never flushed or closed here.
     */
    public static boolean decryptStream(InputStream inputStream, OutputStream outputStream, AesParams aesEncryptionParam) {
        CipherInputStream cipherInputStream = null;
        boolean flagResult = false;
        if (aesEncryptionParam == null) {
            Log2.warn("AESHandler", "decrypt file,aesEncryptionParam is null.");
        } else {
            try {
                Log2.logBytes("AESHandler iv=", aesEncryptionParam.getIv());
                //采用AES解密算法模版
                Cipher aesCipher = Cipher.getInstance(aesEncryptionParam.getTransformation());
                //初始化解密算法模版
                aesCipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesEncryptionParam.getKey(), "AES"), new IvParameterSpec(aesEncryptionParam.getIv()));
                cipherInputStream = new CipherInputStream(inputStream, aesCipher);
                // tarSize counts decrypted bytes written, millis marks the start time for the rate
                // estimate, and lastCurrent limits the progress log to once per 2 seconds.
                long tarSize = 0L;
                byte[] arrayOfByte = new byte[1024 * 8];
                long millis = System.currentTimeMillis();
                long lastCurrent = millis;
                while (true) {
                    //解密读取数据
                    int i = cipherInputStream.read(arrayOfByte);
                    // A read of -1 means end of stream. The total goes to
                    // OverlayPermission.decryptedSize even when it is zero, but success also
                    // requires tarSize > 0.
                    if (i < 0) {
                        Log2.info("解密完成：" + tarSize);
                        OverlayPermission.decryptedSize = tarSize;
                        if (tarSize > 0L) {
                            RandomBytes.closeQuietly(cipherInputStream);
                            flagResult = true;
                        }
                        break;
                    }
                    // Only the i bytes just read are written, because the last read usually fills
                    // just part of the buffer.
                    outputStream.write(arrayOfByte, 0, i);
                    tarSize += i;
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - lastCurrent >= 2000L) {
                        // inputStream.available() is taken as the number of bytes still to read.
                        // It only reports what can be read without blocking, so the printed time
                        // is approximate.
                        Log2.info("decrypt tar:" + tarSize + ",need:" + formatRemainingTime(currentTime, millis, tarSize, inputStream.available()));
                        lastCurrent = currentTime;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
            } finally {
                RandomBytes.closeQuietly(cipherInputStream);
            }
        }
        return flagResult;
    }

    /**
     * Runs the same loop and follows the same return rule as decryptStream, and also sends handler
     * messages. Code 1002 carries a "second" int about every 2 seconds. Code 13 is sent once input
     * ends, before the size check, so it goes out even when nothing was decrypted.
     */
    public static boolean decryptStreamWithProgress(InputStream inputStream, OutputStream outputStream, AesParams aesEncryptionParam) {
        CipherInputStream cipherInputStream = null;
        boolean flagResult = false;
        if (aesEncryptionParam == null) {
            Log2.warn("AESHandler", "decrypt file,aesEncryptionParam is null.");
        } else {
            try {
                Log2.logBytes("AESHandler iv=", aesEncryptionParam.getIv());
                //采用AES解密算法模版
                Cipher aesCipher = Cipher.getInstance(aesEncryptionParam.getTransformation());
                //初始化解密算法模版
                aesCipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesEncryptionParam.getKey(), "AES"), new IvParameterSpec(aesEncryptionParam.getIv()));
                cipherInputStream = new CipherInputStream(inputStream, aesCipher);
                long tarSize = 0L;
                byte[] arrayOfByte = new byte[1024 * 8];
                long millis = System.currentTimeMillis();
                long lastCurrent = millis;
                while (true) {
                    //解密读取数据
                    int i = cipherInputStream.read(arrayOfByte);
                    if (i < 0) {
                        Message message = new Message();
                        message.what = 13;
                        BackupStepScheduler.getHandler().sendMessage(message);

                        Log2.info("解密完成：" + tarSize);
                        OverlayPermission.decryptedSize = tarSize;
                        if (tarSize > 0L) {
                            RandomBytes.closeQuietly(cipherInputStream);
                            flagResult = true;
                        }
                        break;
                    }
                    outputStream.write(arrayOfByte, 0, i);
                    tarSize += i;
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - lastCurrent >= 2000L) {
                        Log2.info("decrypt tar:" + tarSize + ",need:" + formatRemainingTime(currentTime, millis, tarSize, inputStream.available()));
                        // This is the same estimate as the log line, returned as whole seconds for
                        // the Bundle. available() is called again, so the two figures can differ
                        // slightly.
                        int second = estimateSecondsRemaining(currentTime, millis, tarSize, inputStream.available());
                        Message message = new Message();
                        message.what = 1002;
                        Bundle data = new Bundle();
                        data.putInt("second", second);
                        message.setData(data);
                        BackupStepScheduler.getHandler().sendMessage(message);
                        lastCurrent = currentTime;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
            } finally {
                RandomBytes.closeQuietly(cipherInputStream);
            }
        }
        return flagResult;
    }

    /**
     * 使用 AES/CTR 加密流，密钥由两个参数派生
     * @param inputStream   读取文件/流
     * @param outputStream  写入的
     * @param ivHexStr      十六进制 IV
     * @return      加密是否成功
     */
    public static boolean encryptFile(InputStream inputStream, OutputStream outputStream, String mySecretStr, String keySaltHexStr, String ivHexStr) {
        // The key comes from KeyDerivation.deriveKeyHex(mySecretStr, keySaltHexStr) decoded from
        // hex, and the IV from ivHexStr. The AesParams only bundles these three values for
        // encryptStream.
        AesParams aesParams = new AesParams ( "AES/CTR/NoPadding", hexToBytes ( KeyDerivation.deriveKeyHex ( mySecretStr, keySaltHexStr ) ), hexToBytes ( ivHexStr ) );
        return encryptStream(inputStream,outputStream,aesParams.getTransformation(),aesParams.getKey(),aesParams.getIv());
    }

    /**
     * 加密
     * @param inputStream   读取文件/流
     * @param outputStream  写入的
     * @param strMode       AES加密模式字符串
     * @param key       密钥 byte[]数组版本
     * @param iv        IV参数 byte[]数组版本
     * @return      加密是否成功
     */
    public static boolean encryptStream(InputStream inputStream, OutputStream outputStream,
                                        String strMode, byte[] key, byte[] iv) {

        // encrSuccess starts true and only a Throwable sets it false, so an empty input returns
        // true, unlike the decrypt methods. CipherInputStream encrypts as it reads, so the loop
        // writes ciphertext; with CTR/NoPadding its length equals the plaintext length.
        // Cipher.init throws, and the throw is caught here, when the key is not 16, 24 or 32 bytes
        // or the IV is not 16 bytes.
        CipherInputStream cipherInputStream = null;
        boolean encrSuccess = true;
        try {
            //AES加密算法模版
            Cipher encryptionCipher = Cipher.getInstance(strMode);
            //初始化算法的对象
            encryptionCipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            //加密
            cipherInputStream = new CipherInputStream(inputStream, encryptionCipher);
            //读取加密后的数据
            byte[] readBytes = new byte[1024 * 8];
            int readResult = 0;
            while ((readResult = cipherInputStream.read(readBytes)) >= 0) {
                //读取了多少去输出多少
                outputStream.write(readBytes, 0, readResult);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            encrSuccess = false;
        } finally {
            RandomBytes.closeQuietly(cipherInputStream);
        }
        return encrSuccess;
    }

    /**
     * Remaining seconds are the elapsed ms × bytes left ÷ bytes done ÷ 1000, which scales elapsed
     * time by the ratio of remaining to finished work. For 10000 ms elapsed, tarSize 1,000,000 and
     * length 9,000,000 the result is 90 s, shown as "1分30秒". For 4000 ms, 8,388,608 done and
     * 16,777,216 left the result is 8, shown as "8秒". Exactly 60 prints "60秒". A tarSize of 0
     * throws ArithmeticException.
     */
    public static String formatRemainingTime(long currentTime, long startTime, long tarSize,long length){
        long size=(currentTime - startTime) * length / tarSize / 1000L;
        if(size>60){
            long m=size/60;
            long s=size%60;
            return String.format(Locale.CHINA, "%d分%d秒", m,s);
        }else {
            return String.format(Locale.CHINA, "%d秒", size);
        }
    }

    /**
     * Uses the same formula as formatRemainingTime but returns whole seconds as an int, so 90
     * seconds returns 90 rather than a formatted string.
     */
    public static int estimateSecondsRemaining(long currentTime, long startTime, long tarSize, long length) {
        long size = (currentTime - startTime) * length / tarSize / 1000L;
        StringBuilder j5 = new StringBuilder("j5:");
        j5.append(size);

        return (int) size;
    }


    /**
     * Decodes two characters per byte. Because length/2 rounds down, a trailing odd character is
     * dropped, so "abc" yields the single byte 0xab. A pair that fails to parse becomes -1 from
     * parseIntOrDefault and is stored as byte 0xFF. Null returns null.
     */
    public static byte[] hexToBytes(String hexStr) {
        if (hexStr == null) {
            return null;
        }

        int byteArrayLen = hexStr.length() / 2;
        byte[] btArray = new byte[byteArrayLen];

        for (int i = 0; i < btArray.length; i++) {
            String bt8 = hexStr.substring(i * 2, i * 2 + 2);
            btArray[i] = (byte) parseIntOrDefault(bt8, 16, "HexConvert,fromHex:", i);
        }
        return btArray;
    }

    /**
     * Parses bt8 in radix i. It returns -1 when RandomBytes.isEmpty reports the string empty or
     * when Integer.parseInt throws NumberFormatException.
     */
    public static int parseIntOrDefault(String bt8, int i, String s, int i2) {
        int intValue = -1;
        if (!RandomBytes.isEmpty(bt8)) {
            try {
                intValue = Integer.parseInt(bt8, i);
            } catch (NumberFormatException e) {
            }
        }
        return intValue;
    }

    /**
     * Carries the cipher transformation, raw key and IV into the decrypt methods. The getters
     * return the stored arrays themselves, so changing a returned array changes these params.
     */
    public static class AesParams {
        public String transformation;

        public byte[] key;

        public byte[] iv;

        public AesParams(String transformation, byte[] key, byte[] iv) {
            this.transformation = transformation;
            this.key = key;
            this.iv = iv;
        }

        public String getTransformation() {
            return this.transformation;
        }

        public byte[] getKey() {
            return this.key;
        }

        public byte[] getIv() {
            return this.iv;
        }

    }

}
