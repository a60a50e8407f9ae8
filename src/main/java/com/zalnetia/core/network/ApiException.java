/*
 * Checked exception that pairs a failed call's HTTP status code with the ResponseStatus parsed
 * from its error body; both values are fixed at construction.
 */
package com.zalnetia.core.network;

import com.zalnetia.api.models.ResponseStatus;

public final class ApiException extends Exception {
    private final int httpCode;
    private final ResponseStatus status;

    public ApiException(int httpCode, ResponseStatus status) {
        this.httpCode = httpCode;
        this.status = status;
    }

    public final int getHttpCode() {
        return this.httpCode;
    }

    public final ResponseStatus getStatus() {
        return this.status;
    }
}
