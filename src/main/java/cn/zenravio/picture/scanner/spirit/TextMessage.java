/*
 * Builds a message from a resource name and key, optionally with an encoding and argument objects,
 * all passed to MessageBase. Its text is read through getEntry under the key held in TEXT_KEY.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.TimeZone;

import org.bouncycastle.i18n.MissingEntryException;

public class TextMessage extends MessageBase {

    public static final String TEXT_KEY = "text";

    public TextMessage(String resource, String key)
            throws NullPointerException {
        super(resource, key);
    }

    public TextMessage(String resource, String key,
                       String encoding) throws NullPointerException,
            UnsupportedEncodingException {
        super(resource, key, encoding);
    }

    public TextMessage(String resource, String key, Object[] textObjects)
            throws NullPointerException {
        super(resource, key, textObjects);
    }

    public TextMessage(String resource, String key, String encoding,
                       Object[] textObjects) throws NullPointerException,
            UnsupportedEncodingException {
        super(resource, key, encoding, textObjects);
    }

    public String getText(Locale locale) throws MissingEntryException {
        // Passes the JVM default time zone as read at each call; getTextInZone lets the caller
        // choose the zone instead.
        return getEntry(TEXT_KEY, locale, TimeZone.getDefault());
    }

    public String getTextInZone(Locale locale, TimeZone timezone)
            throws MissingEntryException {
        return getEntry(TEXT_KEY, locale, timezone);
    }
}
