/*
 * A parcelable record of one points change: its amount, its bonus points, an optional timestamp
 * and expiry as Long values, an optional description and a required type. writeToParcel and
 * Creator.createFromParcel share one field order. Each nullable Long travels as an int presence
 * flag, followed by the value only when it is present. Only the id can change after construction.
 */
package com.zalnetia.core.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PointsIssue implements Parcelable {
    public static final Parcelable.Creator<PointsIssue> CREATOR = new Creator();
    private long id;
    /**
     * Null when absent; PointsIssueKt fills this and expirationDate with epoch milliseconds from a
     * Date.
     */
    private final Long timestamp;
    private final double pointsChange;
    private final double bonusPoints;
    private final Long expirationDate;
    private final String description;
    private final String type;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only type is checked and throws on null; timestamp, expirationDate and description may be
     * null.
     */
    public PointsIssue(long id, Long timestamp, double pointsChange, double bonusPoints, Long expirationDate, String description, String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.timestamp = timestamp;
        this.pointsChange = pointsChange;
        this.bonusPoints = bonusPoints;
        this.expirationDate = expirationDate;
        this.description = description;
        this.type = type;
    }

    // Bit 1 of mask replaces the id with its default value.
    public PointsIssue(long id, Long timestamp, double pointsChange, double bonusPoints, Long expirationDate, String description, String type, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 gives id 0L, the form PointsIssueKt uses; the other arguments always
        // pass through unchanged.
        this((mask & 1) != 0 ? 0L : id, timestamp, pointsChange, bonusPoints, expirationDate, description, type);
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final Long getTimestamp() {
        return this.timestamp;
    }

    public final double getPointsChange() {
        return this.pointsChange;
    }

    public final double getBonusPoints() {
        return this.bonusPoints;
    }

    public final Long getExpirationDate() {
        return this.expirationDate;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.id);
        Long timestamp = this.timestamp;
        // A 0 flag alone marks null, while 1 is followed by the long, so a null timestamp takes
        // only the int slot.
        if (timestamp == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(timestamp.longValue());
        }
        out.writeDouble(this.pointsChange);
        out.writeDouble(this.bonusPoints);
        Long expirationDate = this.expirationDate;
        if (expirationDate == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(expirationDate.longValue());
        }
        out.writeString(this.description);
        out.writeString(this.type);
    }

    public static final class Creator implements Parcelable.Creator<PointsIssue> {
        @Override // android.os.Parcelable.Creator
        public final PointsIssue createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments evaluate left to right in write order, and each readInt flag decides
            // whether the next long is read. Example: with a null timestamp and an expiry of 5000,
            // the parcel holds id, 0, pointsChange, bonusPoints, 1, 5000, description, type. It
            // reads back as null and 5000.
            return new PointsIssue(parcel.readLong(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readDouble(), parcel.readDouble(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final PointsIssue[] newArray(int i) {
            return new PointsIssue[i];
        }
    }
}
