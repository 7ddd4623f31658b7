package cn.evvitra.ad.inland.base.network.svg;

import org.xml.sax.SAXException;

/**
 * An exception describing a parsing error that occurred while reading or
 * validating a SVG document.
 */
public class SVGParseException extends SAXException {

    /**
     * Construct a SVGParseException with the given message.
     *
     * @param message the detail message.
     */
    public SVGParseException(String message) {
        // Extends SAXException so callers of the SAX parser can catch SVG errors with the same
        // handler.
        super(message);
    }

    /**
     * Construct a SVGParseException with the given message and the given
     * underlying cause.
     *
     * @param message the detail message.
     * @param cause   the underlying cause.
     */
    public SVGParseException(String message, Exception cause) {
        // The cause is wrapped as SAXException does, so getException and getCause both return it.
        super(message, cause);
    }
}
