/*
 * Copies every field of an API sale line into a ReceiptSaleLine in a single constructor call. The
 * arguments run from description and ean through the prices, rebate, tender and tax values to
 * comment and total line price. They are matched by position only, so this order must follow the
 * ReceiptSaleLine constructor exactly.
 */
package com.zalnetia.core.db.model;

import com.zalnetia.api.models.ReceiptModel;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptSaleLineKt {
    public static final ReceiptSaleLine toReceiptSaleLine(ReceiptModel.SaleslinesModel saleslinesModel) {
        Intrinsics.checkNotNullParameter(saleslinesModel, "<this>");
        return new ReceiptSaleLine(saleslinesModel.getDescription(), saleslinesModel.getEan(), saleslinesModel.getProductCode(), saleslinesModel.getPlu(), saleslinesModel.getQuantity(), saleslinesModel.getUnit(), saleslinesModel.getBrand(), saleslinesModel.getSalesPrice(), saleslinesModel.getRebate(), saleslinesModel.getTender(), saleslinesModel.getRebatedPrice(), saleslinesModel.getTaxAmount(), saleslinesModel.getTaxPercentage(), saleslinesModel.getComment(), saleslinesModel.getTotalLinePrice());
    }
}
