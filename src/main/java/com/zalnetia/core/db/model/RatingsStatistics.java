/*
 * Holds rating statistics for one store: its id, name and address, its location as float
 * coordinates, two averages as doubles and two counts as ints. Apart from the id, which has a
 * setter, every field is set once in the constructor. RatingsStatisticsKt creates instances from
 * the API model with id 0.
 */
package com.zalnetia.core.db.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RatingsStatistics {
    private long id;
    private final long storeId;
    private final String storeName;
    private final double av2MonthRating;
    private final int tot2MonthRatings;
    private final double avRating;
    private final int totRatings;
    private final float latitude;
    private final float longitude;
    private final String address;

    /**
     * Only storeName throws on null; address may be null and is stored as given.
     */
    public RatingsStatistics(long id, long storeId, String storeName, double av2MonthRating, int tot2MonthRatings, double avRating, int totRatings, float latitude, float longitude, String address) {
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        this.id = id;
        this.storeId = storeId;
        this.storeName = storeName;
        this.av2MonthRating = av2MonthRating;
        this.tot2MonthRatings = tot2MonthRatings;
        this.avRating = avRating;
        this.totRatings = totRatings;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    // Bit 1 of mask replaces the id with its default value.
    public RatingsStatistics(long id, long storeId, String storeName, double av2MonthRating, int tot2MonthRatings, double avRating, int totRatings, float latitude, float longitude, String address, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 gives id 0L; no other argument has a default, so all of them pass
        // through unchanged.
        this((mask & 1) != 0 ? 0L : id, storeId, storeName, av2MonthRating, tot2MonthRatings, avRating, totRatings, latitude, longitude, address);
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final long getStoreId() {
        return this.storeId;
    }

    public final String getStoreName() {
        return this.storeName;
    }

    public final double getAv2MonthRating() {
        return this.av2MonthRating;
    }

    public final int getTot2MonthRatings() {
        return this.tot2MonthRatings;
    }

    public final double getAvRating() {
        return this.avRating;
    }

    public final int getTotRatings() {
        return this.totRatings;
    }

    public final float getLatitude() {
        return this.latitude;
    }

    public final float getLongitude() {
        return this.longitude;
    }

    public final String getAddress() {
        return this.address;
    }
}
