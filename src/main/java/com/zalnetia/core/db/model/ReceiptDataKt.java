/*
 * Maps a receipt payload from the API model into the database model ReceiptData. toReceiptData
 * copies the scalar totals, turns the transaction timestamp text into epoch milliseconds through
 * convertStringDateToLong, and hands the store, each sale line and each payment to the
 * single-object converters in the sibling files. A change to a nested model therefore only touches
 * its own converter.
 */
package com.zalnetia.core.db.model;

import android.annotation.SuppressLint;

import com.zalnetia.api.models.ReceiptModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptDataKt {
    /**
     * Parses text in the form yyyy-MM-dd'T'HH:mm:ss in the device's default time zone and returns
     * epoch milliseconds. A null string, text that does not match, or a null Date each ends in an
     * exception, which the catch turns into 0, so callers see 0 for any value that cannot be
     * parsed. DateFormat.parse(String) need not consume the whole string, so text after the
     * seconds is ignored.
     */
    @SuppressLint("SimpleDateFormat")
    public static final long convertStringDateToLong(String dateString) {
        try {
            Intrinsics.checkNotNull(dateString);
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(dateString);
            Long time = date != null ? Long.valueOf(date.getTime()) : null;
            Intrinsics.checkNotNull(time);
            return time.longValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The receiver must be non-null. The store is converted only when present and is otherwise
     * null. The sale lines and payments are always delivered as non-null lists.
     */
    public static final ReceiptData toReceiptData(ReceiptModel.ReceiptDataModel receiptDataModel) {
        Intrinsics.checkNotNullParameter(receiptDataModel, "<this>");
        String receiptId = receiptDataModel.getReceiptId();
        double subTotal = receiptDataModel.getSubTotal();
        long convertStringDateToLong = convertStringDateToLong(receiptDataModel.getTransactionDateTime());
        double rebateOnSubTotal = receiptDataModel.getRebateOnSubTotal();
        double tenderOnSubTotal = receiptDataModel.getTenderOnSubTotal();
        double taxAmount = receiptDataModel.getTaxAmount();
        double totalToPay = receiptDataModel.getTotalToPay();
        String currency = receiptDataModel.getCurrency();
        String metadata = receiptDataModel.getMetadata();
        ReceiptModel.StoreModel store = receiptDataModel.getStore();
        ReceiptStore receiptStore = store != null ? ReceiptStoreKt.toReceiptStore(store) : null;
        // collectionSizeOrDefault presizes the list with the source size when the source is a
        // Collection, and with 10 otherwise. getSaleslines is iterated without a null check, so it
        // must be non-null.
        List saleLines = new ArrayList(CollectionsKt.collectionSizeOrDefault(receiptDataModel.getSaleslines(), 10));
        Iterator iterator = receiptDataModel.getSaleslines().iterator();
        while (iterator.hasNext()) {
            saleLines.add(ReceiptSaleLineKt.toReceiptSaleLine((ReceiptModel.SaleslinesModel) iterator.next()));
        }
        ArrayList saleLinesList = new ArrayList(saleLines);
        // This starts as an empty list, so a null payments field becomes an empty list rather than
        // null in ReceiptData.
        List receiptPayments = new ArrayList();
        List<ReceiptModel.PaymentsModel> payments = receiptDataModel.getPayments();
        if (payments != null) {
            Collection mappedPayments = new ArrayList(CollectionsKt.collectionSizeOrDefault(payments, 10));
            for (ReceiptModel.PaymentsModel paymentsModel : payments) {
                mappedPayments.add(ReceiptPaymentKt.toReceiptPayment(paymentsModel));
            }
            receiptPayments = (List) mappedPayments;
        }
        // Both lists are copied into fresh ArrayLists before ReceiptData receives them.
        return new ReceiptData(receiptId, subTotal, convertStringDateToLong, rebateOnSubTotal, tenderOnSubTotal, taxAmount, totalToPay, currency, metadata, receiptStore, saleLinesList, new ArrayList(receiptPayments));
    }
}
