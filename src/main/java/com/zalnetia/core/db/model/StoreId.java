/*
 * Mutable pair of two longs, id and storeId, with getters and setters. The default-argument
 * constructor sets id to 0 when bit 1 of mask is set: StoreId(5, 9, 1, null) yields id 0 and
 * storeId 9, while storeId is never defaulted.
 */
package com.zalnetia.core.db.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StoreId {
    private long id;
    private long storeId;

    public StoreId(long id, long storeId) {
        this.id = id;
        this.storeId = storeId;
    }

    public final long getId() {
        return this.id;
    }

    public final long getStoreId() {
        return this.storeId;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public StoreId(long id, long storeId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : id, storeId);
    }
}
