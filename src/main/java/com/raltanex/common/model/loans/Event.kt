/*
 * Holds a title and an optional Payload with a single source string, and copies both into and out
 * of an Android Parcel. Each CREATOR reads the fields back in the same fixed order they were
 * written. Primary in CtaDetails embeds an Event right after its own presence flag.
 */
package com.raltanex.common.model.loans

import android.os.Parcel
import android.os.Parcelable

data class Event(
    val title: String?,
    val payload: Payload?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Payload gets a presence int, 0 for null, but title needs none because writeString
        // records null itself.
        if (payload == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payload.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class Payload(
        val source: String?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(source)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Payload> {

            override fun createFromParcel(parcel: Parcel): Payload {
                return Payload(parcel.readString())
            }

            override fun newArray(size: Int): Array<Payload?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Event> {

        override fun createFromParcel(parcel: Parcel): Event {
            // title is read first and then the flag; only a nonzero flag makes Payload.CREATOR
            // consume the source string.
            return Event(
                parcel.readString(),
                if (parcel.readInt() == 0) null else Payload.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }
}
