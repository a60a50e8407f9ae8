/*
 * Pairs a required string id with optional ReceiptData. Both can be replaced through setters, and
 * the id setter throws on null just as the constructor does.
 */
package com.zalnetia.core.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class Receipt {
    private String id;
    private ReceiptData receipt;

    public Receipt(String id, ReceiptData receiptData) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        // A null receiptData is accepted and stored as is; only the id is checked.
        this.receipt = receiptData;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final ReceiptData getReceipt() {
        return this.receipt;
    }

    public final void setReceipt(ReceiptData receiptData) {
        this.receipt = receiptData;
    }
}
