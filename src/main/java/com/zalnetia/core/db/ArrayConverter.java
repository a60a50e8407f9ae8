/*
 * Turns a list into JSON text with the caller's Gson and back again, decoding into the element
 * type that ReceiptSaleLineListType captures; callers reach both methods through the single
 * Companion instance.
 */
package com.zalnetia.core.db;

import com.google.gson.Gson;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ArrayConverter {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {


        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final <T> String fromArray(ArrayList<T> arrayList,
                                          Gson gson) {
            Intrinsics.checkNotNullParameter(gson, "gson");
            String json = gson.toJson(arrayList);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(values)");
            return json;
        }

        public final <T> ArrayList<T> toArray(String str, Gson gson) {
            Intrinsics.checkNotNullParameter(gson, "gson");
            // A null string gives a new empty list rather than null.
            if (str == null) {
                return new ArrayList<>();
            }
            Object fromJson = gson.fromJson(str, new ReceiptSaleLineListType().getType());
            // Text that Gson decodes to null, such as the JSON literal null, makes this check
            // throw instead of returning null.
            Intrinsics.checkNotNullExpressionValue(fromJson,
                    "gson.fromJson(value, listType)");
            return (ArrayList<T>) ((ArrayList<T>) fromJson);
        }
    }
}
