/*
 * Maps a database Store into the API's StoreResponse, replacing each null optional text field with
 * an empty string and each null coordinate with 0.0F.
 */
package com.zalnetia.core.repository;

import com.zalnetia.api.models.request.StoreResponse;
import com.zalnetia.core.db.model.Store;

public final class AuthRepositoryKt {
    public static final StoreResponse convertToStoreResponse(Store store) {
        // id, serverId, externalId and name pass through as they are; each nullable field read
        // below is defaulted when the result is built, so a null phone becomes "" and a null
        // latitude becomes 0.0F.
        String shortName = store.getShortName();
        String address = store.getAddress();
        String phone = store.getPhone();
        Float latitude = store.getLatitude();
        Float longitude = store.getLongitude();
        String currentState = store.getCurrentState();
        String openingHours = store.getOpeningHours();
        String note = store.getNote();
        String metadata = store.getMetadata();
        String logo = store.getLogo();
        String zip = store.getZip();
        // 16384 is 1 << 14, so the flagged argument is the fifteenth, the literal null between
        // logo and zip; the trailing null fills the constructor's extra marker parameter.
        String city = store.getCity();
        // The mask 16384 makes StoreResponse use its default for the argument passed as null
        return new StoreResponse(store.getId(), store.getServerId(), store.getExternalId(), store.getName(),
                shortName == null ? "" : shortName, address == null ? "" : address, phone == null ? "" : phone,
                latitude != null ? latitude.floatValue() : 0.0F, longitude != null ? longitude.floatValue() : 0.0F,
                currentState == null ? "" : currentState, openingHours == null ? "" : openingHours,
                note == null ? "" : note, metadata == null ? "" : metadata, logo == null ? "" : logo, null,
                zip == null ? "" : zip, city == null ? "" : city, 16384, null);
    }
}
