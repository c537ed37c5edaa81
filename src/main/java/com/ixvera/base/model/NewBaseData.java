/*
 * Response envelope carrying an integer code, a message and a typed data payload. handlerResponse
 * checks the HTTP status and two special server codes, then hands the body text to parse, which
 * reads "code", "msg" and "data" from the JSON. Every failure path yields code -1 with a fixed
 * failure message and null data. CODE_SUCCESS, value 1, is the only code for which the Type-based
 * parse fills data.
 */
package com.ixvera.base.model;

import com.ixvera.base.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class NewBaseData<T> {
    public static final int CODE_SUCCESS = 1;
    public static final int CODE_NEW_VERSION = 111; //有新的版本
    public static final int CODE_LOCK_ME = 112; //锁定的。
    private int code;
    private String message;
    private T data;

    public NewBaseData(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public NewBaseData() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        // Never returns null, so callers can show the message without a check.
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "NewBaseData{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * "code" is required here: getInt throws when it is missing, and that ends in the -1 result.
     * Data is filled for any code. When the token's simple class name is String, the raw JSON text
     * of "data" is stored; for example, data {"a":1} becomes the string {"a":1}. Any other type is
     * parsed by Gson.
     */
    public static <T> NewBaseData<T> parse(Response<ResponseBody> stringResponse, String response, TypeToken<T> token) {
        NewBaseData<T> gsonResponse = new NewBaseData<>();
        try {
            JSONObject obj = new JSONObject(response);
            gsonResponse.setMessage(obj.optString("msg"));
            gsonResponse.setCode(obj.getInt("code"));
            if (token.getRawType().getSimpleName().equals("String")) {
                if (obj.has("data")) {
                    gsonResponse.setData((T) obj.get("data").toString());
                }
            } else {
                if (obj.has("data")) {
                    gsonResponse.setData(GsonUtils.getInstance().fromJson(obj.get("data").toString(), token.getType()));
                }
            }
            return gsonResponse;
        } catch (Exception e) {
            e.printStackTrace();
            return new NewBaseData<>(-1, "请求失败");
        }
    }

    /**
     * Unlike the other parse, a missing "code" reads as 0. Any code other than 1 returns only code
     * and message, with no data. Only JSONException is caught here.
     */
    public static <T> NewBaseData<T> parse(String response, Type token) {
        NewBaseData<T> gsonResponse = new NewBaseData<>();
        try {
            JSONObject obj = new JSONObject(response);
            String msg = obj.optString("msg");
            gsonResponse.setMessage(msg);
            int intCode = obj.optInt("code");
            gsonResponse.setCode(intCode);
            TypeToken<?> typeToken = TypeToken.get(token);
            if (intCode == CODE_SUCCESS) {
                // This compares the fully qualified name, while the TypeToken overload compares
                // only the simple name.
                if (typeToken.getRawType().getName().equals("java.lang.String")) {
                    if (obj.has("data")) {
                        gsonResponse.setData((T) obj.get("data").toString());
                    }
                } else {
                    if (obj.has("data")) {
                        gsonResponse.setData(GsonUtils.getInstance().fromJson(obj.get("data").toString(),token));
                    }
                }
                return gsonResponse;
            } else {
                return new NewBaseData<>(intCode, msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return new NewBaseData<>(-1, "请求失败");
        }

    }

    /**
     * Wraps the class in a TypeToken so both overloads share one path.
     */
    public static <T> NewBaseData<T> handlerResponse(Response<ResponseBody> value, Class<T> mClass) {
        return handlerResponse(value, TypeToken.get(mClass));
    }

    /**
     * A null response leads to the generic -1 failure, as does a status other than 200; for
     * unsuccessful calls Retrofit's body() is null, so the read throws and the catch gives the
     * same result. The body string can be read only once, so it is taken here and passed on to
     * parse. Codes 111 and 112 are both turned into -1; the 112 case takes its text from the
     * server's "message" key, not from "msg".
     */
    public static <T> NewBaseData<T> handlerResponse(Response<ResponseBody> value, TypeToken<T> mClass) {
        try {
            if (value != null) {
                int httpCode = value.code();
                String response = value.body().string();
                if (httpCode == 200) {
                    JSONObject obj = new JSONObject(response);
                    if (obj.optInt("code") == CODE_NEW_VERSION) {
                        JSONObject jsonObject;
                        if (obj.has("data")) {
                            jsonObject = obj.optJSONObject("data");
                        }
                        return generateErrorResult(-1, "发现新的版本", mClass);
                    } else if (obj.optInt("code") == CODE_LOCK_ME) {
                        String path = value.raw().request().url().encodedPath();
                        return generateErrorResult(-1, obj.optString("message"), mClass);
                    } else {
                        return parse(value, response, mClass);
                    }
                } else {
                    return generateErrorResult(mClass);
                }
            } else {
                return generateErrorResult(mClass);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return generateErrorResult(mClass);
        }
    }

    /**
     * Shorthand for code -1 with the fixed failure message.
     */
    private static <T> NewBaseData<T> generateErrorResult(TypeToken<T> mClass) {
        return generateErrorResult(-1, "请求失败", mClass);
    }

    /**
     * The token only fixes the generic type of the result; data stays null.
     */
    private static <T> NewBaseData<T> generateErrorResult(int code, String message, TypeToken<T> mClass) {
        NewBaseData<T> result = new NewBaseData<>();
        result.setCode(code);
        result.setMessage(message);
        return result;
    }
}
