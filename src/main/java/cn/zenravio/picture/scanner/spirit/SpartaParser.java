/*
 * Static entry points for parsing XML from a string, char array, byte array, InputStream or
 * Reader, using the com.hp.hpl.sparta Document and exception types. Methods without the Into
 * suffix create a DomBuilder, hand it to a ByteStreamParser or CharStreamParser as the content
 * handler, and return the builder's Document once the parser constructor returns. Into methods
 * hand the caller's SpartaContentHandler straight to the parser and return nothing. Byte sources
 * go to ByteStreamParser and character sources to CharStreamParser; in-memory sources use the
 * system id file:anonymous-string.
 */
package cn.zenravio.picture.scanner.spirit;

import com.hp.hpl.sparta.Document;
import com.hp.hpl.sparta.EncodingMismatchException;
import com.hp.hpl.sparta.ParseException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

public class SpartaParser {
    public static Document parseString(String s) throws ParseException, IOException {
        // Copies the string into a char array and delegates, so a null string throws
        // NullPointerException before any parsing starts.
        return parseChars(s.toCharArray());
    }

    public static Document parseStream(String systemId, InputStream inputstream) throws ParseException, IOException {
        // Each call gets a fresh DomBuilder, so documents from separate calls share no builder
        // state.
        DomBuilder p = new DomBuilder();
        // The parser object is discarded and nothing is called on it after construction; the
        // document is read from the builder only after the constructor has returned. This simplest
        // form passes null for the Encoder and encoding arguments.
        new ByteStreamParser(systemId, inputstream, null, null, p);
        return p.getDocument();
    }

    public static Document parseStreamWithResolver(String systemId, InputStream inputstream, Encoder r) throws ParseException, IOException {
        DomBuilder p = new DomBuilder();
        new ByteStreamParser(systemId, inputstream, r, null, p);
        return p.getDocument();
    }

    public static Document parseStreamWithResolverAndEncoding(String systemId, InputStream inputstream, Encoder r, String overrideEncoding) throws ParseException, IOException {
        DomBuilder p = new DomBuilder();
        // The caller's Encoder and override encoding text go into the same argument positions that
        // the shorter overloads fill with null.
        new ByteStreamParser(systemId, inputstream, r, overrideEncoding, p);
        return p.getDocument();
    }

    public static Document parseReader(String systemId, Reader reader) throws ParseException, IOException {
        DomBuilder p = new DomBuilder();
        new CharStreamParser(systemId, reader, null, null, p);
        return p.getDocument();
    }

    public static Document parseReaderWithResolver(String systemId, Reader reader, Encoder r) throws ParseException, IOException {
        DomBuilder p = new DomBuilder();
        new CharStreamParser(systemId, reader, r, null, p);
        return p.getDocument();
    }

    /**
     * Declares EncodingMismatchException in addition, unlike the byte-stream method that takes the
     * same arguments.
     */
    public static Document parseReaderWithResolverAndEncoding(String systemId, Reader reader, Encoder r, String overrideEncoding) throws ParseException, EncodingMismatchException, IOException {
        DomBuilder p = new DomBuilder();
        new CharStreamParser(systemId, reader, r, overrideEncoding, p);
        return p.getDocument();
    }

    public static Document parseBytes(byte[] bytes) throws ParseException, IOException {
        DomBuilder p = new DomBuilder();
        // Wraps the bytes in a ByteArrayInputStream so they take the byte-stream path, with the
        // same system id as string input.
        new ByteStreamParser("file:anonymous-string", new ByteArrayInputStream(bytes), null, null, p);
        return p.getDocument();
    }

    public static Document parseChars(char[] chars) throws ParseException, IOException {
        DomBuilder p = new DomBuilder();
        // In-memory character input gets the fixed system id file:anonymous-string, so input from
        // separate calls carries the same id.
        new CharStreamParser("file:anonymous-string", chars, null, null, p);
        return p.getDocument();
    }

    /**
     * Event-driven counterpart of parseString: no Document is built, and everything goes to
     * contentHandler.
     */
    public static void parseStringInto(String s, SpartaContentHandler contentHandler) throws ParseException, IOException {
        parseCharsInto(s.toCharArray(), contentHandler);
    }

    public static void parseStreamInto(String systemId, InputStream inputstream, SpartaContentHandler contentHandler) throws ParseException, IOException {
        // The caller's handler receives the events directly. No DomBuilder is involved, so the
        // caller owns any state the handler builds.
        new ByteStreamParser(systemId, inputstream, null, null, contentHandler);
    }

    public static void parseStreamWithResolverInto(String systemId, InputStream inputstream, Encoder r, SpartaContentHandler contentHandler) throws ParseException, IOException {
        new ByteStreamParser(systemId, inputstream, r, null, contentHandler);
    }

    public static void parseStreamWithEncodingInto(String systemId, InputStream inputstream, Encoder r, String overrideEncoding, SpartaContentHandler contentHandler) throws ParseException, IOException {
        new ByteStreamParser(systemId, inputstream, r, overrideEncoding, contentHandler);
    }

    public static void parseReaderInto(String systemId, Reader reader, SpartaContentHandler contentHandler) throws ParseException, IOException {
        new CharStreamParser(systemId, reader, null, null, contentHandler);
    }

    public static void parseReaderWithResolverInto(String systemId, Reader reader, Encoder r, SpartaContentHandler contentHandler) throws ParseException, IOException {
        new CharStreamParser(systemId, reader, r, null, contentHandler);
    }

    /**
     * Also declares EncodingMismatchException, matching parseReaderWithResolverAndEncoding.
     */
    public static void parseReaderWithEncodingInto(String systemId, Reader reader, Encoder r, String overrideEncoding, SpartaContentHandler contentHandler) throws ParseException, EncodingMismatchException, IOException {
        new CharStreamParser(systemId, reader, r, overrideEncoding, contentHandler);
    }

    public static void parseBytesInto(byte[] bytes, SpartaContentHandler contentHandler) throws ParseException, IOException {
        // Same byte-array wrapping and system id as parseBytes.
        new ByteStreamParser("file:anonymous-string", new ByteArrayInputStream(bytes), null, null, contentHandler);
    }

    public static void parseCharsInto(char[] chars, SpartaContentHandler contentHandler) throws ParseException, IOException {
        // Same system id as parseChars; nothing is returned.
        new CharStreamParser("file:anonymous-string", chars, null, null, contentHandler);
    }
}
