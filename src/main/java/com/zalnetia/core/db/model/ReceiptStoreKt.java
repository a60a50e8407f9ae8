/*
 * Copies the receipt's store block from the API StoreModel into a ReceiptStore: ids, name, gln,
 * organization number, POS id and employee fields. toReceiptData calls this only when the store is
 * non-null.
 */
package com.zalnetia.core.db.model;

import com.zalnetia.api.models.ReceiptModel;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptStoreKt {
    public static final ReceiptStore toReceiptStore(ReceiptModel.StoreModel storeModel) {
        Intrinsics.checkNotNullParameter(storeModel, "<this>");
        return new ReceiptStore(storeModel.getStoreId(), storeModel.getExternalStoreId(), storeModel.getStoreName(), storeModel.getGln(), storeModel.getOrganizationNumber(), storeModel.getPosId(), storeModel.getEmployeeId(), storeModel.getEmployeeName());
    }
}
