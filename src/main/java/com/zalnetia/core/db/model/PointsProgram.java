/*
 * A parcelable points-program summary for one period type: the balance and the earned, used and
 * expired points as ints, plus a timestamp as a long. The id is the only mutable field.
 * writeToParcel and Creator.createFromParcel use one fixed order (long, string, int, long, then
 * three ints), so both must be edited together.
 */
package com.zalnetia.core.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PointsProgram implements Parcelable {
    public static final Parcelable.Creator<PointsProgram> CREATOR = new Creator();
    private long id;
    private final String periodType;
    private final int pointsBalance;
    private final long timestamp;
    private final int earnedPoints;
    private final int usedPoints;
    private final int expiredPoints;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * periodType throws on null, including when a parcel yields a null string; the point counts
     * and timestamp are stored as given.
     */
    public PointsProgram(long id, String periodType, int pointsBalance, long timestamp, int earnedPoints, int usedPoints, int expiredPoints) {
        Intrinsics.checkNotNullParameter(periodType, "periodType");
        this.id = id;
        this.periodType = periodType;
        this.pointsBalance = pointsBalance;
        this.timestamp = timestamp;
        this.earnedPoints = earnedPoints;
        this.usedPoints = usedPoints;
        this.expiredPoints = expiredPoints;
    }

    // Bit 1 of mask replaces the id with its default value.
    public PointsProgram(long id, String periodType, int pointsBalance, long timestamp, int earnedPoints, int usedPoints, int expiredPoints, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 gives id 0L, the form PointsProgramKt uses; the rest pass through
        // unchanged.
        this((mask & 1) != 0 ? 0L : id, periodType, pointsBalance, timestamp, earnedPoints, usedPoints, expiredPoints);
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getPeriodType() {
        return this.periodType;
    }

    public final int getPointsBalance() {
        return this.pointsBalance;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getEarnedPoints() {
        return this.earnedPoints;
    }

    public final int getUsedPoints() {
        return this.usedPoints;
    }

    public final int getExpiredPoints() {
        return this.expiredPoints;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.id);
        out.writeString(this.periodType);
        out.writeInt(this.pointsBalance);
        out.writeLong(this.timestamp);
        out.writeInt(this.earnedPoints);
        out.writeInt(this.usedPoints);
        out.writeInt(this.expiredPoints);
    }

    public static final class Creator implements Parcelable.Creator<PointsProgram> {
        @Override // android.os.Parcelable.Creator
        public final PointsProgram createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads follow the write order because arguments evaluate left to right. Swapping two
            // int reads would silently exchange counts, since nothing in the parcel marks which
            // value is which.
            return new PointsProgram(parcel.readLong(), parcel.readString(), parcel.readInt(), parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public final PointsProgram[] newArray(int i) {
            return new PointsProgram[i];
        }
    }
}
