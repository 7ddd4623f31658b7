/*
 * A contract for turning a ResponseMessage into a specific OssResult subtype, with read failures
 * reported as IOException.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;

public interface ResponseParser<T extends OssResult> {
    public T parse(ResponseMessage response) throws IOException;
}
