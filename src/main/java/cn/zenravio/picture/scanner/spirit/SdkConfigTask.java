/*
 * A config task with a fixed version string that fetches its SDK configuration through the base
 * class.
 */
package cn.zenravio.picture.scanner.spirit;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkConfigTask extends BaseConfigTask {

    @Override
    public String getVersion() {
        return "5.0.0";
    }

    @Override
    public JSONObject getSdkConfig() throws JSONException {
        // The base request is keyed by "sdkConfig" and "obtain"; a JSONException from it passes on
        // to the caller.
        return super.requestConfig("sdkConfig", "obtain");
    }
}
