/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 hex characters. md5HexUpper gives
 * uppercase and md5Hex gives lowercase through bytesToHex. Both encode the string with the
 * platform default charset, and both return an empty string if MD5 is unavailable.
 */
package cn.zenravio.picture.scanner.spirit;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Formatter;

public class HashUtil  {

    /**
     * MD5加密
     */
    public final static String  md5HexUpper(String string) {
        final char[] HEX = new char[]{'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'};
        String md5str = "";
        try{
            byte[] bt = string.getBytes();
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            mdInst.update(bt);
            byte[] btDigest = mdInst.digest();
            char[] tempArr = new char[btDigest.length*2];
            int count = 0;
            for (byte b : btDigest) {
                // The byte is sign-extended before >>>, so the & 0xF mask is what leaves the high
                // nibble. For example, (byte) 0xAB gives 'A' and then 'B'.
                tempArr[count++] = HEX[b>>>4 & 0xF];
                tempArr[count++] = HEX[b & 0xF];
            }
            md5str = new String(tempArr);
        } catch (Exception e){
            e.printStackTrace();
        }
        return md5str;
    }


    public static String bytesToHex(byte[] bytes) {
        Formatter formatter = new Formatter();
        for (byte b : bytes) {
            // %02x prints each byte as two lowercase digits, so 0x0F becomes "0f" and (byte) 0xAB
            // becomes "ab".
            formatter.format("%02x", b);
        }
        String hash = formatter.toString();
        formatter.close();
        return hash;
    }

    public static String md5Hex(String str){

        MessageDigest digest = null;
        try {

            digest = MessageDigest.getInstance("MD5");

            digest.update(str.getBytes());
            byte[] hashedBytes = digest.digest();


            return bytesToHex(hashedBytes);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

}
