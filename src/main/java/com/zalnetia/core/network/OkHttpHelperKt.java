package com.zalnetia.core.network;

import ag.d_2;
import ag.e0_2;

import android.content.Context;

import bg.c_2;

import com.zalnetia.core.db.LiquidDatabase;

import java.io.File;
import java.util.concurrent.TimeUnit;

import ng.a_2;

public final class OkHttpHelperKt {
    /**
     * 10 * 1024 * 1024 = 10485760 bytes, a 10 MiB response cache kept in the app's cache
     * directory.
     */
    private static final long cacheSizeBytes = 10485760;
    // Body-level logging interceptor; it is not added to the client below
    private static final a_2 logInterceptor;

    static {
        a_2 interceptor = new a_2(null, 1);
        interceptor.b = a_2.a_3.BODY;
        logInterceptor = interceptor;
    }

    public static final e0_2 createOkHttpClient(Context context, LiquidDatabase dataBase) {
        e0_2.a_2 builder = new e0_2.a_2();
        builder.c.add(new NetworkCheckerInterceptor(context));
        builder.c.add(new ApiErrorInterceptor(dataBase));
        TimeUnit unit = TimeUnit.SECONDS;
        // Both timeouts are 30 seconds.
        builder.t = c_2.b("timeout", 30L, unit);
        builder.u = c_2.b("timeout", 30L, unit);
        File cacheDir = context.getCacheDir();
        builder.k = new d_2(cacheDir, cacheSizeBytes);
        return new e0_2(builder);
    }
}
