/*
 * Store record that can travel through an Android Parcel: writeToParcel writes every field in
 * declaration order and Creator reads them back in exactly that order, so adding, removing or
 * reordering a field means changing both sides together.
 */
package com.zalnetia.core.db.model

import android.os.Parcel
import android.os.Parcelable

data class Store(
        var id: Long = 0,
        var serverId: Long,
        var externalId: Long,
        var name: String = "",
        var shortName: String? = null,
        var address: String? = null,
        var phone: String? = null,
        var latitude: Float? = null,
        var longitude: Float? = null,
        var currentState: String? = null,
        var openingHours: String? = null,
        var note: String? = null,
        var metadata: String? = null,
        var logo: String? = null,
        var zip: String? = null,
        var city: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(serverId)
        out.writeLong(externalId)
        out.writeString(name)
        out.writeString(shortName)
        out.writeString(address)
        out.writeString(phone)
        // Nullable floats get an int presence marker first: null writes only 0, while a value
        // writes 1 and then the float, e.g. latitude 52.5 writes 1 followed by 52.5.
        if (latitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(latitude!!)
        }

        if (longitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(longitude!!)
        }
        out.writeString(currentState)
        out.writeString(openingHours)
        out.writeString(note)
        out.writeString(metadata)
        out.writeString(logo)
        out.writeString(zip)
        out.writeString(city)
    }

    class Creator : Parcelable.Creator<Store> {
        override fun createFromParcel(pc: Parcel): Store {
            // Each readInt marker decides whether the following readFloat happens, mirroring
            // writeToParcel; name uses !! because it is always written from a non-null String.
            return Store(pc.readLong(), pc.readLong(), pc.readLong(), pc.readString()!!, pc.readString(),
                    pc.readString(), pc.readString(), if (pc.readInt() == 0) null else pc.readFloat(),
                    if (pc.readInt() == 0) null else pc.readFloat(), pc.readString(),
                    pc.readString(), pc.readString(), pc.readString(), pc.readString(),
                    pc.readString(), pc.readString())
        }

        override fun newArray(size: Int): Array<Store?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Store> = Creator()
    }
}
