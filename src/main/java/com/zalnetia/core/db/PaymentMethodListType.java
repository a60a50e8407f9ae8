/*
 * Captures List<? extends PaymentMethod> so Gson can decode that element type at runtime.
 */
package com.zalnetia.core.db;

import com.zalnetia.core.db.model.PaymentMethod;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PaymentMethodListType extends TypeToken<List<? extends PaymentMethod>> {
}
