package com.zalnetia.core.db;

import com.google.gson.Gson;
import com.zalnetia.core.db.model.PlateNumber;

import if_.k_2;

import java.util.ArrayList;

public final class PlateNumberArrayConverter {
    private final Gson gson = new Gson();

    /**
     * A null list is written by Gson as the text "null". Non-null lists become a JSON array of
     * PlateNumber objects.
     */
    public final String fromArray(ArrayList<PlateNumber> values) {
        ArrayPlateNumberConverter.Companion companion = ArrayPlateNumberConverter.Companion;
        String json = gson.toJson(values);
        k_2.e(json, "gson.toJson(values)");
        return json;
    }

    /**
     * Unlike LongArrayConverter, empty text is not mapped to null first. It goes straight to Gson,
     * and malformed JSON throws.
     */
    public final ArrayList<PlateNumber> toArray(String value) {
        k_2.f(value, "value");
        ArrayPlateNumberConverter.Companion companion = ArrayPlateNumberConverter.Companion;
        Object fromJson = gson.fromJson(value, new ArrayPlateNumberConverter$Companion$toArray$listType$1().getType());
        return (ArrayList<PlateNumber>)fromJson;
    }
}
