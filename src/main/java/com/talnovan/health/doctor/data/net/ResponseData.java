/*
 * Generic wrapper that Gson fills from each response; callers check isok before reading data,
 * which holds the payload of type T.
 */
package com.talnovan.health.doctor.data.net;

/**
 * 服务器返回的统一格式 {"code":0,"message":"...","data":...}; code 0 means success.
 */
public class ResponseData<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isok() {
        return code == 0;
    }
}
