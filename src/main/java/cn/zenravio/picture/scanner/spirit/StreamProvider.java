/*
 * An encodable element and object source that reports its channel count and opens one
 * EncodableElement stream per channel index.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;

public interface StreamProvider
    extends EncodableElement, ObjectSource
{
    int getChannelCount();

    EncodableElement openStream(int channel, boolean explicit) throws IOException;
}
