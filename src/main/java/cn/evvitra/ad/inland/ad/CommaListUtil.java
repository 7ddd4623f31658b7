/*
 * Splits a comma-separated string into a list. Null or empty input gives an empty list, and input
 * with no comma gives a one-element list.
 */
package cn.evvitra.ad.inland.ad;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

public final class CommaListUtil {

    public static ArrayList<String> splitCommaList(String input) {
        ArrayList<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(input)) {
            if (input.contains(",")) {
                // String.split drops trailing empty strings, so "a," gives [a], "a,,b" gives [a, ,
                // b], and ",," gives length zero.
                String[] split = input.split(",");
                if (split.length != 0) {
                    list.addAll(Arrays.asList(split));
                    return list;
                }
                // only separators given: fall back to "1"
                input = "1";
            }
            list.add(input);
        }
        return list;
    }
}
