/*
 * Turns a ReceiptModel whose receipt field holds JSON text into a Receipt. Gson parses the text
 * into a ReceiptDataModel, ReceiptDataKt.toReceiptData converts it, and the model's id is carried
 * across unchanged.
 */
package com.zalnetia.core.db.model;

import com.google.gson.Gson;
import com.zalnetia.api.models.ReceiptModel;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptKt {
    public static final Receipt toReceipt(ReceiptModel receiptModel) {
        Intrinsics.checkNotNullParameter(receiptModel, "<this>");
        String id = receiptModel.getId();
        // Gson returns null for null or empty JSON text, and the check on the next line then fails
        // instead of passing null on.
        Object fromJson = new Gson().fromJson(receiptModel.getReceipt(), ReceiptModel.ReceiptDataModel.class);
        Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(receipt,…iptDataModel::class.java)");
        return new Receipt(id, ReceiptDataKt.toReceiptData((ReceiptModel.ReceiptDataModel) fromJson));
    }
}
