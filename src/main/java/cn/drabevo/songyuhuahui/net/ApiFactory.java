/*
 * Builds Retrofit clients for Api over one shared OkHttpClient, with Gson conversion and RxJava
 * calls subscribed on the IO scheduler. Every base address passes through url, so the shop.server
 * system property can redirect all requests.
 */
package cn.drabevo.songyuhuahui.net;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.schedulers.Schedulers;

public class ApiFactory {
    /**
     * A single client is shared, so every Api instance reuses the same connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static Api create() {
        return create(Api.BASE_URL);
    }

    public static Api create2() {
        return create(Api.BASE_URL2);
    }

    static Api create(String baseUrl) {
        return new Retrofit.Builder().baseUrl(url(baseUrl)).client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build().create(Api.class);
    }

    /** The system property shop.server (e.g. http://127.0.0.1:8080) replaces scheme, host and port of a server address. */
    public static String url(String address) {
        String server = System.getProperty("shop.server");
        // The pattern needs a lowercase scheme; an address that does not match is returned
        // unchanged, and only the first match is replaced.
        return server == null ? address : address.replaceFirst("^[a-z]+://[^/]+", server);
    }
}
