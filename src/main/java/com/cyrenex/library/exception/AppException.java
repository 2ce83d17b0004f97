package com.cyrenex.library.exception;

import com.google.gson.JsonParseException;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a failed request into a message for the user.
 */
public class AppException extends Exception {

    /**
     * Null, or a type not listed here, gives 未知错误.
     */
    public static String getExceptionMessage(Throwable e) {
        if (e instanceof HttpException) {
            // the server explains a refused request in the envelope's message
            try {
                // The error body can be read only once. No body, no JSON or no message falls to
                // the status code, e.g. 服务器异常(500).
                return new JSONObject(((HttpException) e).response().errorBody().string()).getString("message");
            } catch (Exception notEnvelope) {
                return "服务器异常(" + ((HttpException) e).code() + ")";
            }
        } else if (e instanceof SocketTimeoutException) {
            return "网络连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            return "数据解析错误";
        } else if (e instanceof NullPointerException) {
            // ResponseDataFunc: the server answered without data
            return "暂无数据";
        }
        return "未知错误";
    }
}
