package api;

import android.content.Context;

import app.codec.ApplicationHolder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one adapter, built once in the static initializer. getServerApi obtains services from it.
 */
public final class ApiClient {
    public static Retrofit apiAdapter;
    public static final ApiClient INSTANCE = new ApiClient();

    static {
        GsonBuilder b = new GsonBuilder();
        b.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        b.setLenient();
        final Gson customgson = b.create();

        Retrofit.Builder retrofit = new Retrofit.Builder();

        Context context = ApplicationHolder.application;
        int flags = context.getApplicationInfo().flags;
        HttpUrl baseUrl = HttpUrl.get(System.getProperty("secretarychat.server", "https://api.example/"));
        List pathSegments = baseUrl.pathSegments();
        // The last path segment is empty only when the URL ends in "/". A base URL without the
        // trailing slash stops initialization here.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        retrofit.baseUrl(baseUrl);

        retrofit.addConverterFactory(GsonConverterFactory.create(customgson));

        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Timeouts are given in milliseconds: two of 60 s and one of 30 s.
        httpBuilder.readTimeout(60000L, unit);
        httpBuilder.connectTimeout(60000L, unit);
        httpBuilder.writeTimeout(30000L, unit);

        // Interceptors stay in the order they are added: 1, 0, 2, then the logger when present.
        httpBuilder.addInterceptor(new ApiInterceptor(1));
        httpBuilder.addInterceptor(new ApiInterceptor(0));
        httpBuilder.addInterceptor(new ApiInterceptor(2));

        Context context2 = ApplicationHolder.application;
        // verbose HTTP logging only in debuggable builds
        if ((context2.getApplicationInfo().flags & 2) == 2) {
            HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
            logger.setLevel(HttpLoggingInterceptor.Level.BODY);
            httpBuilder.addInterceptor(logger);
        }

        OkHttpClient client = httpBuilder.build();
        retrofit.client(client);

        // assemble the adapter from the builder's state
        // Uses the explicitly set executor when there is one, otherwise the platform's.
        // Adapters added on the builder come first, then the defaults. When platform.a is set,
        // md.j_2.a goes ahead of the default adapter.
        // md.b_2 sits at index 0, ahead of every added converter.
        // The lists are wrapped unmodifiable, so nothing can be added through them later.
        apiAdapter = retrofit.build();
    }

    public static final ServerApi serverApi = getServerApi();

    /**
     * Synchronized on the singleton. The created object is cast to ServerApi, so a different type
     * fails here with ClassCastException.
     */
    public static synchronized ServerApi getServerApi() {
        Retrofit retrofit = apiAdapter;

        Object create = retrofit.create(ServerApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "apiAdapter.create(ServerApi::class.java)");
        return (ServerApi) create;
    }
}
