package com.zalnetia.core.network;

import ag.b0_2;
import ag.k0_2;

import android.content.Context;

import com.zalnetia.core.utils.Utils;

/**
 * Throws NoNetworkException before the request goes on when no network is available.
 */
public final class NetworkCheckerInterceptor implements b0_2 {
    private final Context context;

    public NetworkCheckerInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public k0_2 intercept(b0_2.a_2 chain) {
        try {
            if (Utils.INSTANCE.isNetworkAvailable(this.context)) {
                return chain.a(chain.f());
            }
            throw new NoNetworkException();
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
