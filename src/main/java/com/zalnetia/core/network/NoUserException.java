package com.zalnetia.core.network;

import java.io.IOException;

/**
 * Thrown by ApiErrorInterceptor for the error status code "8": the backend does not know the user.
 */
public final class NoUserException extends IOException {
}
