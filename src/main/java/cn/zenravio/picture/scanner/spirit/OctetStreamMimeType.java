/*
 * Returns one constant MIME type string, ignoring its ObjectData argument.
 */
package cn.zenravio.picture.scanner.spirit;

import org.apache.poi.ss.usermodel.ObjectData;

public final class OctetStreamMimeType {

    public static String octetStreamMimeType(ObjectData data) {
        return "binary/octet-stream";
    }
}
