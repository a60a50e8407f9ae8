/*
 * Captures List<? extends ReceiptSaleLine> so Gson can decode that element type at runtime.
 */
package com.zalnetia.core.db;

import com.zalnetia.core.db.model.ReceiptSaleLine;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ReceiptSaleLineListType extends TypeToken<List<? extends ReceiptSaleLine>> {
}
