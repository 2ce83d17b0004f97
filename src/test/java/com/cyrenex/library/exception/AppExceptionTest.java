/*
 * Checks the user-facing text AppException.getExceptionMessage returns for HTTP errors, timeouts,
 * refused connections, JSON parse errors, nulls and anything else.
 */
package com.cyrenex.library.exception;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonSyntaxException;

import org.junit.Test;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

public class AppExceptionTest {

    @Test
    public void messageByKindOfFailure() {
        HttpException http = new HttpException(Response.error(502, ResponseBody.create(MediaType.parse("text/plain"), "")));
        // A 502 with an empty body gives the generic server message with the status code in
        // brackets.
        assertEquals("服务器异常(502)", AppException.getExceptionMessage(http));
        HttpException refused = new HttpException(Response.error(400, ResponseBody.create(MediaType.parse("application/json"),
                "{\"code\":1,\"message\":\"验证码错误\"}")));
        // A 400 whose JSON body carries a message shows that message instead of the generic one.
        assertEquals("验证码错误", AppException.getExceptionMessage(refused));
        assertEquals("网络连接超时", AppException.getExceptionMessage(new SocketTimeoutException()));
        assertEquals("网络连接失败，请检查网络", AppException.getExceptionMessage(new ConnectException()));
        assertEquals("数据解析错误", AppException.getExceptionMessage(new JsonSyntaxException("x")));
        // A NullPointerException maps to the no-data message, not the unknown-error one.
        assertEquals("暂无数据", AppException.getExceptionMessage(new NullPointerException()));
        assertEquals("未知错误", AppException.getExceptionMessage(new IllegalStateException()));
    }
}
