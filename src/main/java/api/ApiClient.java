package api;

import android.content.Context;

import app.codec.ApplicationHolder;

import com.google.android.gms.internal.ads.cs1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import md.n0_2;

/**
 * Holds one adapter, built once in the static initializer. getServerApi obtains services from it.
 */
public final class ApiClient {
    public static cs1 apiAdapter;
    public static final ApiClient INSTANCE = new ApiClient();

    static {
        x8.o b = new x8.o();
        b.g = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
        b.k = true;
        final x8.n_2 customgson = b.a();

        cs1 retrofit = new cs1();

        Context context = ApplicationHolder.application;
        int flags = context.getApplicationInfo().flags;
        char[] chars = hc.t_2.k;
        hc.s_2 urlBuilder = new hc.s_2();
        urlBuilder.c(null, "https://api.example/");
        hc.t_2 baseUrl = urlBuilder.a();
        List pathSegments = baseUrl.f;
        // The last path segment is empty only when the URL ends in "/". A base URL without the
        // trailing slash stops initialization here.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        retrofit.e = baseUrl;

        retrofit.a.add(new nd.a_2(customgson));

        x8.n_2 gson = GsonProvider.gson;
        hc.z_2 httpBuilder = new hc.z_2();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Timeouts are given in milliseconds: two of 60 s and one of 30 s.
        httpBuilder.s = ic.b_2.b(60000L, unit);
        httpBuilder.r = ic.b_2.b(60000L, unit);
        httpBuilder.t = ic.b_2.b(30000L, unit);

        // Interceptors stay in the order they are added: 1, 0, 2, then the logger when present.
        httpBuilder.c.add(new ApiInterceptor(1));
        httpBuilder.c.add(new ApiInterceptor(0));
        httpBuilder.c.add(new ApiInterceptor(2));

        Context context2 = ApplicationHolder.application;
        // verbose HTTP logging only in debuggable builds
        if ((context2.getApplicationInfo().flags & 2) == 2) {
            tc.b_2 logger = new tc.b_2();
            logger.c = 4;
            httpBuilder.c.add(logger);
        }

        hc.a0_2 client = new hc.a0_2(httpBuilder);
        retrofit.d = client;

        // assemble the adapter from the builder's state
        if ((hc.t_2) retrofit.e == null) {
            throw new IllegalStateException("Base URL required.");
        }
        Executor callbackExecutor = (Executor) retrofit.g;
        Object platformObject = retrofit.c;
        // Uses the explicitly set executor when there is one, otherwise the platform's.
        Executor executor = callbackExecutor == null ? ((n0_2) platformObject).a() : callbackExecutor;
        ArrayList callAdapters = new ArrayList<>((List) retrofit.f);
        n0_2 platform = (n0_2) platformObject;
        md.n_2 defaultCallAdapter = new md.n_2(executor);
        // Adapters added on the builder come first, then the defaults. When platform.a is set,
        // md.j_2.a goes ahead of the default adapter.
        callAdapters.addAll(platform.a ? Arrays.asList(new md.d_2[]{md.j_2.a, defaultCallAdapter}) : Collections.singletonList(defaultCallAdapter));
        ArrayList converters = new ArrayList<>(retrofit.a.size() + 1 + (platform.a ? 1 : 0));
        // md.b_2 sits at index 0, ahead of every added converter.
        converters.add(new md.b_2());
        converters.addAll(retrofit.a);
        converters.addAll(platform.a ? Collections.singletonList(md.a0_2.a) : Collections.emptyList());
        // The lists are wrapped unmodifiable, so nothing can be added through them later.
        apiAdapter = new cs1(client, (hc.t_2) retrofit.e, Collections.unmodifiableList(converters),
                Collections.unmodifiableList(callAdapters), executor, retrofit.b);
    }

    /**
     * Synchronized on the singleton. The created object is cast to ServerApi, so a different type
     * fails here with ClassCastException.
     */
    public final synchronized ServerApi getServerApi() {
        cs1 retrofit = apiAdapter;

        Object create = retrofit.b();
        hb.d_2.f(create, "apiAdapter.create(ServerApi::class.java)");
        return (ServerApi) create;
    }
}
