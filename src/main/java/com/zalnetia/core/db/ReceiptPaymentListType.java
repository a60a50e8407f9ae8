/*
 * Captures List<? extends ReceiptPayment> so Gson can decode that element type at runtime.
 */
package com.zalnetia.core.db;

import com.zalnetia.core.db.model.ReceiptPayment;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ReceiptPaymentListType extends TypeToken<List<? extends ReceiptPayment>> {
}
