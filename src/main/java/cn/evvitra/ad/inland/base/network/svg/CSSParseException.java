package cn.evvitra.ad.inland.base.network.svg;

/**
 * An exception that can occur while parsing CSS.
 */
class CSSParseException extends Exception {

    /**
     * Construct a CSSParseException with the given message.
     *
     * @param message the detail message.
     */
    public CSSParseException(String message) {
        // The message must be non-null for the superclass constructor to carry it into getMessage.
        super(message);
    }

    /**
     * Construct a CSSParseException with the given message and the given
     * underlying cause.
     *
     * @param message the detail message.
     * @param cause   the underlying cause.
     */
    public CSSParseException(String message, Exception cause) {
        // The cause is kept so the failing CSS step can be traced through getCause.
        super(message, cause);
    }
}
