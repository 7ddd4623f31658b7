/*
 * Delivers one result: image data, start and end strings, and a URL list.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.List;

public interface ResultCallback4 {
    void onResult(Object imgData, String start, String end, List urlList);
}
