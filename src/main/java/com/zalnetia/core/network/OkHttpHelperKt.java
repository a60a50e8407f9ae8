/*
 * Builds the app's OkHttpClient with network-check and API-error interceptors, 30-second timeouts,
 * and a disk cache in the context's cache directory.
 */
package com.zalnetia.core.network;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import android.content.Context;

import com.zalnetia.core.db.LiquidDatabase;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpHelperKt {
    /**
     * 10485760 bytes is 10 × 1024 × 1024, a 10 MiB response cache.
     */
    private static final long cacheSizeBytes = 10485760;
    // Body-level logging interceptor; it is not added to the client below
    private static final HttpLoggingInterceptor logInterceptor;

    static {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        logInterceptor = interceptor;
    }

    public static final OkHttpClient createOkHttpClient(Context context, LiquidDatabase dataBase) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added, so the network check happens
        // before any request is sent and before any error body is parsed.
        builder.interceptors().add(new NetworkCheckerInterceptor(context));
        builder.interceptors().add(new ApiErrorInterceptor(dataBase));
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(30L, unit);
        builder.readTimeout(30L, unit);
        File cacheDir = context.getCacheDir();
        builder.cache(new Cache(cacheDir, cacheSizeBytes));
        return builder.build();
    }
}
