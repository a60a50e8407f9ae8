package com.zalnetia.core.network;

import java.io.IOException;

/**
 * Thrown by NetworkCheckerInterceptor when the device has no network, before the request is sent.
 */
public final class NoNetworkException extends IOException {
}
