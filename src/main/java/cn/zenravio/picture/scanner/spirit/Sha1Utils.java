/*
 * Hashes a string's UTF-8 bytes with SHA-1 and returns the digest as lowercase hex, or null when
 * it cannot.
 */
package cn.zenravio.picture.scanner.spirit;

import java.security.MessageDigest;

public final class Sha1Utils {

    public static String sha1Hex(String content) {
        try {
            // Input that StringUtils.isEmpty accepts yields null without hashing.
            if (StringUtils.isEmpty(content)) {
                return null;
            }
            final MessageDigest redigest = MessageDigest.getInstance("SHA-1");
            redigest.update(content.getBytes("UTF-8"));
            byte[] digestBytes = redigest.digest();
            StringBuilder strBuffer = new StringBuilder();
            for (int i = 0; i < digestBytes.length; i++) {
                // Each byte becomes exactly two hex digits; %x treats a negative byte as unsigned,
                // so -1 becomes "ff", and the 20-byte digest gives 40 characters.
                strBuffer.append(String.format("%02x", digestBytes[i]));
            }
            return strBuffer.toString();
        } catch (Exception e) {
        }
        // Any exception, such as SHA-1 being unavailable, is swallowed and reported as null.
        return null;
    }
}
