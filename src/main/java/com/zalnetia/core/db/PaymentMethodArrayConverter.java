/*
 * Turns a list of PaymentMethod objects into JSON text and back through one shared Gson instance.
 * Both directions use the same list shape, so text written by fromArray reads back with toArray.
 */
package com.zalnetia.core.db;

import com.google.gson.Gson;
import com.zalnetia.core.db.model.PaymentMethod;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PaymentMethodArrayConverter {
    private final Gson gson = new Gson();

    public final String fromArray(ArrayList<PaymentMethod> values) {
        ArrayPaymentMethodConverter.Companion companion = ArrayPaymentMethodConverter.Companion;
        String json = gson.toJson(values);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(values)");
        return json;
    }

    public final ArrayList<PaymentMethod> toArray(String value) {
        // Null text throws here before any parsing, but empty text is not screened out as it is in
        // the Long converter.
        Intrinsics.checkNotNullParameter(value, "value");
        ArrayPaymentMethodConverter.Companion companion = ArrayPaymentMethodConverter.Companion;
        Object fromJson = gson.fromJson(value, new PaymentMethodListType().getType());
        return (ArrayList<PaymentMethod>)fromJson;
    }
}
