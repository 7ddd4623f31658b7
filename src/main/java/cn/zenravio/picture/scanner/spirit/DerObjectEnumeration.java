/*
 * Walks the objects of an encoded ASN.1 byte array one at a time, reading one object ahead so
 * hasMoreElements can answer without parsing.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1ParsingException;

public class DerObjectEnumeration
        implements Enumeration {
    public Asn1InputStream parser;
    public Object nextObject;

    public DerObjectEnumeration(byte[] input) {
        parser = new Asn1InputStream(input, true);
        // Reading the first object here makes malformed input fail in the constructor, and a null
        // read marks the end of the elements.
        nextObject = readNextObject();
    }

    public final Object readNextObject() {
        try {
            return parser.readObject();
        } catch (IOException e) {
            throw new ASN1ParsingException("malformed DER construction: " + e, e);
        }
    }

    public boolean hasMoreElements() {
        return nextObject != null;
    }

    public Object nextElement() {
        Object o = nextObject;

        nextObject = readNextObject();

        return o;
    }
}
