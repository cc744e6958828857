/*
 * Retrofit converter that reads the whole body as text and checks its JSON "code" before handing
 * that same text to the Gson adapter. Code "500" raises an ApiException carrying "msg". Code "205"
 * first clears the stored and in-memory token, then raises the same exception. If the body is not
 * a JSON object, or lacks "code" or "msg", the JSONException is swallowed and Gson still parses
 * the text.
 */
package com.dortanor.assistant.net;

import com.google.gson.TypeAdapter;
import com.jaydenxiao.common.baserx.ApiException;
import com.dortanor.assistant.global.MyApplication;
import com.dortanor.assistant.utils.PreferenceUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            // A ResponseBody can be read only once, so the text is kept and reused for the Gson
            // parse below.
            String content = value.string();
            try {
                // 将整个返回的内容转换成一个JSONObject对象
                JSONObject jsonObject = new JSONObject(content);

                // org.json's getString also returns numbers as strings, so both 500 and "500"
                // match the checks.
                String code = jsonObject.getString("code");
                if (code.equals("500")) {
                    throw new ApiException(jsonObject.getString("msg"), jsonObject.getString("msg"));
                } else if (code.equals("205")) {
                    PreferenceUtils.putString(MyApplication.context, "token", "");
                    MyApplication.access_token = "";
                    throw new ApiException(jsonObject.getString("msg"), jsonObject.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return adapter.fromJson(content);
        } finally {
            // Runs on every path, including the thrown ApiException, so the underlying connection
            // is always released.
            value.close();
        }
    }
}
