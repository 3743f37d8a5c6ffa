package api;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.codec.ApplicationHolder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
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
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        gsonBuilder.setLenient();
        final Gson gson = gsonBuilder.create();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

        HttpUrl baseUrl = HttpUrl.get(System.getProperty("secretarychat.server", "https://api.example/"));
        List pathSegments = baseUrl.pathSegments();
        // The last path segment is empty only when the URL ends in "/". A base URL without the
        // trailing slash stops initialization here.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        retrofitBuilder.baseUrl(baseUrl);

        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));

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

        Context context = ApplicationHolder.application;
        // verbose HTTP logging only in debuggable builds
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == ApplicationInfo.FLAG_DEBUGGABLE) {
            HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
            logger.setLevel(HttpLoggingInterceptor.Level.BODY);
            httpBuilder.addInterceptor(logger);
        }

        OkHttpClient client = httpBuilder.build();
        retrofitBuilder.client(client);

        // assemble the adapter from the builder's state
        // Uses the explicitly set executor when there is one, otherwise the platform's.
        // Adapters added on the builder come first, then the defaults. When platform.hasJava8Types is set,
        // CompletableFutureCallAdapterFactory.INSTANCE goes ahead of the default adapter.
        // BuiltInConverters sits at index 0, ahead of every added converter.
        // The lists are wrapped unmodifiable, so nothing can be added through them later.
        apiAdapter = retrofitBuilder.build();
    }

    public static final ServerApi serverApi = getServerApi();

    /**
     * Synchronized on the class.
     */
    public static synchronized ServerApi getServerApi() {
        ServerApi service = apiAdapter.create(ServerApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "apiAdapter.create(ServerApi::class.java)");
        return service;
    }
}
