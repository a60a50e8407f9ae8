/*
 * Holds a section id and a non-null name, and implements Parcelable so a Section can be written to
 * and rebuilt from an Android Parcel. writeToParcel writes the id and then the name, and
 * Creator.createFromParcel reads them back in that same order. The two methods must stay in step,
 * or the values would be read into the wrong fields.
 */
package com.zalnetia.core.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Section implements Parcelable {
    public static final Parcelable.Creator<Section> CREATOR = new Creator();
    private final long sectionId;
    private final String sectionName;

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }

    public Section(long sectionId, String sectionName) {
        Intrinsics.checkNotNullParameter(sectionName, "sectionName");
        this.sectionId = sectionId;
        this.sectionName = sectionName;
    }

    /**
     * Default-argument constructor: bit 2 of mask replaces sectionName with an empty string. For
     * example, mask 2 yields Section(id, "").
     */
    public Section(long sectionId, String sectionName, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(sectionId, (mask & 2) != 0 ? "" : sectionName);
    }

    public final String getSectionName() {
        return this.sectionName;
    }

    public final long getSectionId() {
        return this.sectionId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.sectionId);
        parcel.writeString(this.sectionName);
    }

    public static final class Creator implements Parcelable.Creator<Section> {
        @Override
        public final Section createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Parcel.readString can return null, but the constructor rejects a null name, so the
            // parcel must carry a non-null string here.
            return new Section(parcel.readLong(), parcel.readString());
        }

        @Override
        public final Section[] newArray(int size) {
            return new Section[size];
        }
    }
}
