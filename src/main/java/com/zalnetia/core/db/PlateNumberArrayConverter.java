/*
 * Turns a list of PlateNumber objects into JSON text and back through one shared Gson instance,
 * with fromArray and toArray as mirror steps over the same list shape.
 */
package com.zalnetia.core.db;

import com.google.gson.Gson;
import com.zalnetia.core.db.model.PlateNumber;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PlateNumberArrayConverter {
    private final Gson gson = new Gson();

    public final String fromArray(ArrayList<PlateNumber> values) {
        ArrayPlateNumberConverter.Companion companion = ArrayPlateNumberConverter.Companion;
        // Gson writes a null list as the text null, so this method does not hand back a null
        // string.
        String json = gson.toJson(values);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(values)");
        return json;
    }

    public final ArrayList<PlateNumber> toArray(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ArrayPlateNumberConverter.Companion companion = ArrayPlateNumberConverter.Companion;
        Object fromJson = gson.fromJson(value, new PlateNumberListType().getType());
        return (ArrayList<PlateNumber>)fromJson;
    }
}
