/*
 * Converts a list of ExternalIdentifier to JSON text and back with Gson, so that the list can be
 * held in one text value.
 */
package com.zalnetia.core.db;

import com.google.gson.Gson;
import com.zalnetia.core.db.model.ExternalIdentifier;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ExternalIdentifierArrayConverter {

    private final Gson gson = new Gson();

    public final String fromArray(ArrayList<ExternalIdentifier> values) {
        // A null list becomes the text null, which toArray turns back into null.
        return gson.toJson(values);
    }

    public final ArrayList<ExternalIdentifier> toArray(String value) {
        Type listType = new ExternalIdentifierListType().getType();
        return gson.fromJson(value, listType);
    }
}
