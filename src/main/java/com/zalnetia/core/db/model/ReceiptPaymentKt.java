/*
 * Copies a payment's card issuer, censored card number and type, in that constructor order, from
 * the API PaymentsModel into a ReceiptPayment.
 */
package com.zalnetia.core.db.model;

import com.zalnetia.api.models.ReceiptModel;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptPaymentKt {
    public static final ReceiptPayment toReceiptPayment(ReceiptModel.PaymentsModel paymentsModel) {
        Intrinsics.checkNotNullParameter(paymentsModel, "<this>");
        return new ReceiptPayment(paymentsModel.getCardIssuer(), paymentsModel.getCensoredCardNumber(), paymentsModel.getType());
    }
}
