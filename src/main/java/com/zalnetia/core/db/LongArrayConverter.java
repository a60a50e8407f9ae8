/*
 * Turns a list of Long values into JSON text and back with one shared Gson instance, so the whole
 * list can be kept as a single text value. The two directions treat null the same way. A null list
 * gives null text, and null or empty text gives a null list rather than an empty one.
 */
package com.zalnetia.core.db;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class LongArrayConverter {
    private final Gson gson = new Gson();

    public final String fromArray(ArrayList<Long> values) {
        String json;
        if (values == null) {
            json = null;
        }
        else {
            ArrayLongConverter.Companion companion = ArrayLongConverter.Companion;
            json = gson.toJson(values);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(values)");
        }
        return json;
    }

    public final ArrayList<Long> toArray(String value) {
        ArrayList<Long> list;
        if (value == null || value.length() == 0) {
            list = null;
        }
        else {
            ArrayLongConverter.Companion companion = ArrayLongConverter.Companion;
            Gson gson = this.gson;
            if (value == null) {
                list = new ArrayList();
            } else {
                // Gson parses with the type that LongListType supplies, so text such as [3,7]
                // yields a list of two elements.
                Object o = gson.fromJson(value, new LongListType().getType());
                Intrinsics.checkNotNullExpressionValue(o, "gson.fromJson(value, listType)");
                list = (ArrayList<Long>)o;
            }
        }
        return list;
    }
}
