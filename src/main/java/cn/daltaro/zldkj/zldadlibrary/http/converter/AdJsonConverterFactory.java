package cn.daltaro.zldkj.zldadlibrary.http.converter;

import android.text.TextUtils;

import cn.daltaro.zldkj.zldadlibrary.http.AdHttpHelperImpl;
import cn.daltaro.zldkj.zldadlibrary.http.exception.AdLocalDisposeException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converter for the ad API. A response body is either plain JSON or the AES-encoded JSON
 * (Base64 text); the latter is decoded with the key and IV of ZldApiConfig before parsing.
 */
public class AdJsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    private AdJsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static AdJsonConverterFactory create() {
        return new AdJsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return (Converter<ResponseBody, Object>) value -> {
            try {
                String body = value.string().trim();
                String json = body.startsWith("{") || body.startsWith("[") ? body : AdHttpHelperImpl.getDecodeStr(body);
                if (TextUtils.isEmpty(json)) {
                    throw new IOException(new AdLocalDisposeException("数据解析失败", -1));
                }
                return adapter.fromJson(json);
            } finally {
                value.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return null;
    }
}
