/*
 * Turns a raw response body into the target type. It first reshapes several known JSON reply forms
 * into a common status and message form, then parses the resulting text with a Gson TypeAdapter.
 * convert reads the body once, checks which keys it holds, and takes the first matching branch in
 * a fixed order. Encrypted replies are decoded, and their server time is written to the shared
 * HttpConstants.server_time. Any org.json failure reaches the caller as an IOException.
 */
package cn.misatix.data.http.core.http.converter;

import cn.misatix.data.http.core.config.HttpConstants;
import cn.misatix.data.http.core.http.utils.AESUtil;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

/**
 * 由于服务器传递过来的错误信息直接放在body中
 * 所以需要取出来进行判断，并转换为统一的格式
 */
public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    /**
     * Parses whatever text the chosen branch produces, so the target type must accept every shape
     * built below.
     */
    private final TypeAdapter<T> adapter;
    private final Gson mGson;

    public JsonResponseBodyConverter(Gson mGson, TypeAdapter<T> adapter) {
        this.mGson = mGson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() reads the body to its end, so it is consumed only here; a body that is not a
        // JSON object, such as an array or plain text, makes the next line throw.
        String response = value.string();
        try {
            JSONObject object = new JSONObject(response);
            String result;

            boolean has_code_and_val = object.has("code") && object.has("val");
            boolean has_error_code_and_msg = object.has("error_code") && object.has("error_msg");
            boolean has_error_log_id = object.has("log_id") || object.has("logid");
            boolean has_error_and_error_description = object.has("error") && object.has("error_description");
            boolean has_error_and_access_token = object.has("access_token") && object.has("expires_in");
            boolean has_code_and_message = object.has("code") && object.has("message");

            // Branch order settles overlapping shapes: a body with code, val and message counts as
            // encrypted, and one with error_code, error_msg and log_id counts as an error.
            if (has_code_and_val) {
                //先解码
                result = AESUtil.decode(object.optString("code"), "YOUR_AES_KEY", "YOUR_AES_IV");
                object = new JSONObject(result);
                int status = object.optInt("status");
                String msg = object.optString("msg");
                // optLong yields 0 when server_time is absent, so a decoded reply without it
                // resets the shared time to 0.
                long serverTime = object.optLong("server_time");
                HttpConstants.server_time = serverTime;
                // Status 1 passes the full decoded text on; any other status except -99 is cut
                // down, e.g. {"status":2,"msg":"x","data":{}} becomes {"status":2,"msg":"x"}.
                if (status != 1) {
                    JSONObject new_object = new JSONObject();
                    new_object.put("status", status);
                    new_object.put("msg", msg);
                    // -99 时保留解码后的完整结果
                    if (status != -99) {
                        result = new_object.toString();
                    }
                }
            } else if (has_error_code_and_msg) {
                int code = object.getInt("error_code");
                String msg = object.getString("error_msg");
                JSONObject new_object = new JSONObject();
                new_object.put("status", code);
                new_object.put("msg", msg);
                result = new_object.toString();
            } else if (has_error_log_id) {
                JSONObject new_object = new JSONObject();
                new_object.put("status", 0);
                new_object.put("msg", "请求成功");
                new_object.put("data", object);
                result = new_object.toString();
            } else if (has_error_and_error_description) {
                String error = object.getString("error");
                String error_description = object.getString("error_description");
                JSONObject new_object = new JSONObject();
                // This error form always maps to this fixed status; the error field itself is not
                // carried over.
                new_object.put("status", -6543210);
                new_object.put("msg", error_description);
                result = new_object.toString();
            } else if (has_error_and_access_token) {
                /*有access_token 并且 有expires_in*/
                JSONObject new_object = new JSONObject();
                new_object.put("status", 0);
                new_object.put("msg", "请求成功");
                new_object.put("data", object);
                result = new_object.toString();
            } else if (has_code_and_message) {
                /*有code和message的接口返回，成功时保留data*/
                JSONObject new_object = new JSONObject();
                int status = object.optInt("code");
                String msg = object.optString("message");
                if (status == 0) {
                    // optJSONObject gives null when data is missing or not an object, and putting
                    // null leaves the key out, so an array data is dropped.
                    JSONObject inner = object.optJSONObject("data");
                    // This branch emits code and message keys, not the status and msg keys of the
                    // other branches.
                    new_object.put("code", status);
                    new_object.put("message", msg);
                    new_object.put("data", inner);
                    result = new_object.toString();
                } else {
                    new_object.put("code", status);
                    new_object.put("message", msg);
                    result = new_object.toString();
                }
            } else {
                // A body matching no pattern goes to the adapter unchanged. A plain reply of the
                // app server carries server_time too, which VIP expiry is compared against.
                if (object.has("server_time")) {
                    HttpConstants.server_time = object.optLong("server_time");
                }
                result = response;
            }

            Reader reader = new StringReader(result);
            JsonReader jsonReader = mGson.newJsonReader(reader);
            try {
                return adapter.read(jsonReader);
            } finally {
                reader.close();
                jsonReader.close();
            }
        } catch (JSONException exp) {
            exp.printStackTrace();
            throw new IOException(exp);
        }
    }
}
