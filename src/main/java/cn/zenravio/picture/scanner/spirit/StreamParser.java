package cn.zenravio.picture.scanner.spirit;

import java.util.Collection;

import org.bouncycastle.util.StreamParsingException;

/**
 * Both methods report parsing failures only as StreamParsingException.
 */
public interface StreamParser
{

    /**
     * Returns the next parsed object.
     *
     * @return next parsed object
     * @throws StreamParsingException
     */
    Object read()
        throws StreamParsingException;

    /**
     * Returns a collection of parsed objects.
     *
     * @return a collection of objects
     * @throws StreamParsingException
     */
    Collection readAll()
        throws StreamParsingException;
}
