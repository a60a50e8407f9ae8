/*
 * A parcelable group entry with a mutable generated id and a fixed id, description, configurable
 * text and membership flag. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 * The constructor throws on a null id, description or configurable, and this also applies to
 * strings read from a parcel.
 */
package com.zalnetia.core.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Group implements Parcelable {
    public static final Parcelable.Creator<Group> CREATOR = new Creator();
    /**
     * The only mutable field, so it can be assigned after construction through setGeneratedId.
     */
    private long generatedId;
    private final String id;
    private final String description;
    private final String configurable;
    private final boolean isUserMember;

    @Override
    public int describeContents() {
        return 0;
    }

    public Group(long generatedId, String id, String description, String configurable, boolean isUserMember) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(configurable, "configurable");
        this.generatedId = generatedId;
        this.id = id;
        this.description = description;
        this.configurable = configurable;
        this.isUserMember = isUserMember;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Group(long generatedId, String id, String description, String configurable, boolean isUserMember, int mask, DefaultConstructorMarker marker) {
        // No bit defaults id, so it is always passed as given and still checked for null. Example:
        // mask 1 gives generatedId 0L and keeps the rest.
        this((mask & 1) != 0 ? 0L : generatedId, id, (mask & 4) != 0 ? "" : description, (mask & 8) != 0 ? "" : configurable, (mask & 16) != 0 ? false : isUserMember);
    }

    public final long getGeneratedId() {
        return this.generatedId;
    }

    public final void setGeneratedId(long generatedId) {
        this.generatedId = generatedId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getConfigurable() {
        return this.configurable;
    }

    public final boolean isUserMember() {
        return this.isUserMember;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.generatedId);
        out.writeString(this.id);
        out.writeString(this.description);
        out.writeString(this.configurable);
        // The boolean is written as an int, 1 for true and 0 for false.
        out.writeInt(this.isUserMember ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<Group> {
        @Override // android.os.Parcelable.Creator
        public final Group createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow the write order: a long,
            // three strings, then the int flag, where any non-zero value means a member.
            return new Group(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final Group[] newArray(int i) {
            return new Group[i];
        }
    }
}
