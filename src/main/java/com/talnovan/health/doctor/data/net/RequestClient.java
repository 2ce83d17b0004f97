package com.talnovan.health.doctor.data.net;

import com.cyrenex.library.common.AppClient;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ServerAPI against AppClient's server host. The Retrofit is rebuilt when the host has
 * been changed since the last call, so the app can be pointed at another server after start.
 */
public class RequestClient {

    /**
     * Every Retrofit built here shares this one client, so its connection pool survives a host
     * switch.
     */
    private static final OkHttpClient sClient = new OkHttpClient();
    private static String sHost;
    private static ServerAPI sServerAPI;

    /**
     * synchronized stops two threads building at once and keeps sHost and sServerAPI in step.
     */
    public static synchronized ServerAPI getServerAPI() {
        String host = AppClient.getServerHost();
        if (sServerAPI == null || !host.equals(sHost)) {
            sServerAPI = new Retrofit.Builder()
                    .baseUrl(host)
                    .client(sClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ServerAPI.class);
            // sHost is set only after the build succeeds. A build that throws leaves the previous
            // host and API as they were.
            sHost = host;
        }
        return sServerAPI;
    }
}
