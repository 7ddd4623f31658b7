/*
 * Builds a new JSON object by copying every key of base and then every key of bonus, so bonus wins
 * on a shared key; a null input is skipped.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMerger {
    public static JSONObject mergeJson(JSONObject base, JSONObject bonus) {
        JSONObject result = new JSONObject();
        try {
            JSONObject[] objects = new JSONObject[]{base, bonus};
            for (int i = 0; i < 2; i++) {
                JSONObject json = objects[i];
                if (json != null) {
                    Iterator<String> iterator = json.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        result.put(key, json.get(key));
                    }
                }
            }
        } catch (JSONException e) {
            JsonLogger.error(e);
        }
        return result;
    }
}
