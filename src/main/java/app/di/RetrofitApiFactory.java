/*
 * Produces the object registered for ZalneTiaService. It fetches okhttp3.OkHttpClient from the
 * Koin scope and reads the base URL and salt from the core configuration. From these it
 * hand-assembles the HTTP client setup with a lenient Gson converter and the RxJava2 call adapter.
 * RetrofitAPI is checked to be an interface with no type parameters on itself or any
 * super-interface. A dynamic proxy over RetrofitAPI is then wrapped, with the salt, in a
 * LiquidBarcodeServiceImpl.
 */
package app.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalnetia.api.interfaces.RetrofitAPI;
import com.zalnetia.api.controller.LiquidBarcodeServiceImpl;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class RetrofitApiFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final RetrofitApiFactory instance = new RetrofitApiFactory();

    @Override
    public Object invoke(Object o, Object o2) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The client comes from the scope by class with no qualifier, so an OkHttpClient
        // definition must be resolvable there.
        okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) $this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(okhttp3.OkHttpClient.class), null, null);
        org.koin.core.module.Module module = AppModule.koinModule;
        // Throws NullPointerException naming client if the scope returned null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "client");
        String baseUrl = com.zalnetia.core.di.CoreConfKt.getCoreConf().getBaseUrl();
        String serviceKey = com.zalnetia.core.di.CoreConfKt.getCoreConf().getSalt();
        // The three values are read back below: getSecond for the URL, getFirst for the client and
        // getThird for the key passed to the service.
        kotlin.Triple config = new kotlin.Triple(client, baseUrl, serviceKey);
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient mode lets the Gson converter accept non-strict JSON, such as unquoted names or
        // single-quoted strings.
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();

        // Retrofit setup: base URL check, converter and call adapter lists, then the API proxy
        uh.w_2 platform = uh.w_2.c;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        String configBaseUrl = (String) config.getSecond();
        // A null base URL throws NullPointerException with the message baseUrl == null.
        Objects.requireNonNull(configBaseUrl, "baseUrl == null");
        // OkHttp's HttpUrl.get throws IllegalArgumentException if the string is not a valid http
        // or https URL.
        okhttp3.HttpUrl httpUrl = okhttp3.HttpUrl.get(configBaseUrl);
        List<String> pathSegments = httpUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + httpUrl;
            throw new IllegalArgumentException(message);
        }
        // Gson is the only caller-added converter; it ends up after the uh.a_2 factory that is
        // placed first below.
        converterFactories.add(retrofit2.converter.gson.GsonConverterFactory.create(gson));
        okhttp3.OkHttpClient callFactory = (okhttp3.OkHttpClient) config.getFirst();
        Objects.requireNonNull(callFactory, "client == null");
        callAdapterFactories.add(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
        Executor executor = platform.a();
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        uh.i_2 defaultCallAdapterFactory = new uh.i_2(executor);
        // Caller adapters come first in the list, so the RxJava2 factory precedes those appended
        // here: two when platform.a is true, otherwise one.
        allCallAdapterFactories.addAll(platform.a
                ? Arrays.asList(new retrofit2.CallAdapter.Factory[]{uh.f_2.a, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));
        // Example: with the single Gson converter, the capacity is 1 + 1 + 1 = 3 when platform.a
        // is true and 2 otherwise.
        int converterCount = converterFactories.size() + 1 + (platform.a ? 1 : 0);
        ArrayList allConverterFactories = new ArrayList<>(converterCount);
        allConverterFactories.add(new uh.a_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.a ? Collections.singletonList(uh.s_2.a) : Collections.emptyList());
        // Both lists are wrapped as unmodifiable, so any later add through them throws
        // UnsupportedOperationException.
        List unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories);
        List unmodifiableCallAdapterFactories = Collections.unmodifiableList(allCallAdapterFactories);
        uh.d0_2 retrofit = new uh.d0_2(callFactory, httpUrl, unmodifiableConverterFactories,
                unmodifiableCallAdapterFactories, executor, false);
        // A non-interface class here stops construction with IllegalArgumentException.
        if (!RetrofitAPI.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over RetrofitAPI and all of its super-interfaces. The first one with
        // type parameters throws, and the message names it and, when it differs, adds that it is
        // an interface of RetrofitAPI.
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(RetrofitAPI.class);
        while (!deque.isEmpty()) {
            Class candidate = (Class) deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(candidate.getName());
                if (candidate != RetrofitAPI.class) {
                    builder.append(" which is an interface of ");
                    builder.append(RetrofitAPI.class.getName());
                }
                String message = builder.toString();
                throw new IllegalArgumentException(message);
            }
            Collections.addAll(deque, candidate.getInterfaces());
        }
        if (retrofit.f) {
            uh.w_2 currentPlatform = uh.w_2.c;
            for (Method method : RetrofitAPI.class.getDeclaredMethods()) {
                // Static methods are never passed to retrofit.b; default methods are skipped only
                // when platform.a is true.
                if ((currentPlatform.a && method.isDefault() ? 1 : 0) == 0 && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        // Every call on the returned api object is dispatched to the uh.c0_2 handler built from
        // retrofit and RetrofitAPI.
        RetrofitAPI api = (RetrofitAPI) Proxy.newProxyInstance(RetrofitAPI.class.getClassLoader(),
                new Class[]{RetrofitAPI.class}, new uh.c0_2(retrofit, RetrofitAPI.class));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(api, "retrofitApi");
        String configServiceKey = (String) config.getThird();
        // The third Triple value, the configured salt, becomes the service key passed to
        // LiquidBarcodeServiceImpl with the proxy.
        return new LiquidBarcodeServiceImpl(api, configServiceKey);
    }

    public RetrofitApiFactory() {
        // The arity 2 matches the two arguments of invoke.
        super(2);
    }
}
