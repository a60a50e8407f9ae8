/*
 * Interceptor that lets a request proceed only when Utils reports the network as available for the
 * stored Context. Otherwise it throws NoNetworkException without calling the chain.
 */
package com.zalnetia.core.network;

import okhttp3.Interceptor;
import okhttp3.Response;

import android.content.Context;

import com.zalnetia.core.utils.Utils;

public final class NetworkCheckerInterceptor implements Interceptor {
    private final Context context;

    public NetworkCheckerInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        try {
            if (Utils.INSTANCE.isNetworkAvailable(this.context)) {
                return chain.proceed(chain.request());
            }
            throw new NoNetworkException();
        } catch (Throwable e) {
            // Also rethrows an IOException from proceed unchanged, even though intercept declares
            // no checked exception.
            throw rethrowUnchecked(e);
        }
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
