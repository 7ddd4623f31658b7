/*
 * Appends a HashMap of strings to a StringBuilder as a flat JSON object, with entries in the map's
 * iteration order.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.Keep;
import androidx.annotation.RecentlyNonNull;

import java.util.HashMap;

@Keep
public class JsonMapWriter {
    @Keep
    public static void appendJsonMap(@RecentlyNonNull StringBuilder builder, @RecentlyNonNull HashMap<String, String> hashMap) {
        builder.append("{");
        boolean first = true;
        for (String next : hashMap.keySet()) {
            if (!first) {
                builder.append(",");
            } else {
                first = false;
            }
            String value = hashMap.get(next);
            builder.append("\"").append(next).append("\":");
            // Keys and values are copied verbatim between quotes, and a null value becomes a bare
            // null. So {a=1, b=null} gives {"a":"1","b":null}, and an empty map gives {}.
            if (value == null) {
                builder.append("null");
            } else {
                builder.append("\"").append(value).append("\"");
            }
        }
        builder.append("}");
    }
}
