/*
 * Converts a list of CouponTags to JSON text and back with Gson, so that the list can be kept in a
 * single text value.
 */
package com.zalnetia.core.db;

import com.google.gson.Gson;
import com.zalnetia.core.db.model.CouponTags;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CouponTagsArrayConverter {

    private final Gson gson = new Gson();

    public final String fromArray(ArrayList<CouponTags> values) {
        return gson.toJson(values);
    }

    public final ArrayList<CouponTags> toArray(String value) {
        Type listType = new CouponTagsListType().getType();
        // Parses with the type that CouponTagsListType supplies; a null string gives null.
        return gson.fromJson(value, listType);
    }
}
