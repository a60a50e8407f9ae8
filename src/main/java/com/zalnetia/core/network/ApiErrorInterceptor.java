/*
 * Application interceptor that turns failed HTTP responses carrying a JSON status code into
 * exceptions. Successful responses pass through untouched. Otherwise the body is parsed with Gson
 * into ErrorResponse: code "8" raises NoUserException, and any other non-blank code raises
 * ApiException. A body that cannot be parsed, or that has no code, comes back in a rebuilt
 * response.
 */
package com.zalnetia.core.network;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zalnetia.api.models.ErrorResponse;
import com.zalnetia.api.models.ResponseStatus;
import com.zalnetia.core.db.LiquidDatabase;

import java.util.Objects;

public final class ApiErrorInterceptor implements Interceptor {
    private final LiquidDatabase dataBase;

    public ApiErrorInterceptor(LiquidDatabase dataBase) {
        this.dataBase = dataBase;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        try {
            Response httpResponse = chain.proceed(chain.request());
            if (httpResponse.isSuccessful()) {
                return httpResponse;
            }
            ResponseBody body = httpResponse.body();
            // string() consumes the body stream, so the text is kept here and reused both for
            // parsing and for the rebuilt response at the end.
            String bodyString = body.string();
            ErrorResponse errorResponse;
            try {
                errorResponse = new Gson().fromJson(bodyString, ErrorResponse.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                errorResponse = null;
            }
            ResponseStatus status = errorResponse != null ? errorResponse.getStatus() : null;
            String code = status != null ? status.getCode() : null;
            // Only error bodies carrying a non-blank status code are turned into exceptions
            if (code != null && !kotlin.text.StringsKt.isBlank(code)) {
                if (Objects.equals(code, "8")) {
                    throw new NoUserException();
                }
                int httpCode = httpResponse.code();
                ResponseStatus status2 = errorResponse.getStatus();
                throw new ApiException(httpCode, status2);
            }
            return httpResponse.newBuilder()
                    .body(ResponseBody.create(body.contentType(), bodyString))
                    .build();
        } catch (Throwable e) {
            // This also catches the interceptor's own NoUserException and ApiException and
            // rethrows them unchanged, so the checked ApiException and any IOException from
            // proceed can leave a method that declares neither.
            throw rethrowUnchecked(e);
        }
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and then erased, so the cast never
        // fails and the original throwable keeps its real type; the return type only lets callers
        // write throw.
        throw (T) thrown;
    }
}
