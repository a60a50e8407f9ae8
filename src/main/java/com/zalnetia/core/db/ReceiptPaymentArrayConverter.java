package com.zalnetia.core.db;

import com.google.gson.Gson;
import com.zalnetia.core.db.model.ReceiptPayment;

import java.util.ArrayList;

/**
 * Converts receipt payment lists to JSON and back.
 */
public final class ReceiptPaymentArrayConverter {
    /**
     * Gson writes a null list as the text "null" and reads null text back as null.
     */
    private final Gson gson = new Gson();

    public final String fromArray(ArrayList<ReceiptPayment> values) {
        return gson.toJson(values);
    }

    /**
     * A type token is needed because erasure hides the ArrayList element type from Gson at
     * runtime.
     */
    public final ArrayList<ReceiptPayment> toArray(String value) {
        // Uses the list type token declared by ArrayPaymentConverter's companion.
        return gson.fromJson(value, new ReceiptPaymentListType().getType());
    }
}
