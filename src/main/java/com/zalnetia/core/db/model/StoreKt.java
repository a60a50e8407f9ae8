/*
 * Converts an API StoreModel into the database Store in a single constructor call, with the
 * arguments matched by position.
 */
package com.zalnetia.core.db.model;

import com.google.gson.Gson;
import com.zalnetia.api.models.StoreModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StoreKt {
    public static final Store toStore(StoreModel storeModel) {
        Intrinsics.checkNotNullParameter(storeModel, "<this>");
        // 0L is passed as the first Store argument instead of any value from storeModel. Latitude
        // and longitude are boxed into Float objects. Gson serializes the opening-hours object to
        // a JSON string, so readers of Store get text and must parse it back.
        return new Store(0L, storeModel.getId(), storeModel.getExternalId(), storeModel.getName(), storeModel.getShortName(), storeModel.getAddress(), storeModel.getTelephone(), Float.valueOf(storeModel.getLatitude()), Float.valueOf(storeModel.getLongitude()), storeModel.getCurrentState(), new Gson().toJson(storeModel.getOpeningHours()), storeModel.getNote(), storeModel.getMetadata(), storeModel.getLogo(), storeModel.getZip(), storeModel.getCity());
    }
}
