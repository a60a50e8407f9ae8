/*
 * Mutable key and value string pair. The constructor and both setters reject null, so getKey and
 * getValue return non-null values as long as only these members write the fields.
 */
package com.zalnetia.core.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class StoreMetadata {
    private String key;
    private String value;

    public StoreMetadata(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setKey(String key) {
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        this.key = key;
    }

    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }
}
