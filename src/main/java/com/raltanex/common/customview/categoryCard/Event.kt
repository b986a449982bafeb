/*
 * Event holds an event name and an optional list of name/value pairs, uses Gson serialized names
 * for its JSON keys, and is Parcelable through hand-written code. Event.writeToParcel writes each
 * EventData inline, and CREATOR.createFromParcel reads it back through EventData.CREATOR. Both
 * sides must keep the same field order and flag layout, or reads shift onto the wrong values.
 */
package com.raltanex.common.customview.categoryCard

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Event (
    @SerializedName("event_name")
    val eventName: String?,

    @SerializedName("event_data")
    val eventData: List<EventData?>?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventName)
        // Presence flag, then the size and a presence flag before each item
        if (eventData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(eventData.size)
            for (data in eventData) {
                if (data == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // No class name is written before the item, so the reader must call
                    // EventData.CREATOR directly rather than a generic Parcelable reader.
                    data.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    @Keep
    data class EventData(
        val name: String?,
        val value: String?
    ): Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Reads name and then value, the same order writeToParcel uses; swapping either side would
         * swap the two strings.
         */
        companion object CREATOR : Parcelable.Creator<EventData> {
            override fun createFromParcel(parcel: Parcel): EventData {
                return EventData(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<EventData?> {
                return arrayOfNulls(size)
            }
        }
    }



    companion object CREATOR : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event {
            val eventName = parcel.readString()
            var eventData: ArrayList<EventData?>? = null
            // A 0 flag means the list was null, so eventData stays null rather than empty. For
            // example, [x, null] is read as flag 1, size 2, flag 1 and x's two strings, then flag
            // 0.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                eventData = ArrayList(size)
                for (i in 0 until size) {
                    // Each item's own flag decides whether a null is restored or an EventData is
                    // read from the following two strings.
                    eventData.add(if (parcel.readInt() == 0) null else EventData.CREATOR.createFromParcel(parcel))
                }
            }
            return Event(eventName, eventData)
        }

        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }
}
