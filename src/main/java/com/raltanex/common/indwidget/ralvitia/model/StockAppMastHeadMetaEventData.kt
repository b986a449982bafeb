/*
 * Holds an event name and a map of string properties, parceled by hand so that
 * StockAppMastHeadMetaData2 can embed a list of them. The writer emits the name, a presence flag,
 * the entry count, and then each key and value in map iteration order. The reader consumes these
 * in the same order.
 */
package com.raltanex.common.indwidget.ralvitia.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StockAppMastHeadMetaEventData(
    @SerializedName("event_name")
    val eventName: String? = null,
    @SerializedName("event_props")
    val eventProps: Map<String, String?>? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(eventName)
            // A null map writes only the flag 0, with no count. Keys are non-null Strings, so the
            // reader asserts each key with !!, while values may be null.
            eventProps?.run {
                writeInt(1)
                writeInt(size)
                forEach {
                    writeString(it.key)
                    writeString(it.value)
                }
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StockAppMastHeadMetaEventData> {
        override fun createFromParcel(parcel: Parcel): StockAppMastHeadMetaEventData {
            return StockAppMastHeadMetaEventData(
                eventName = parcel.readString(),
                eventProps = if (parcel.readInt() == 0) null else mutableMapOf<String, String?>().apply {
                    repeat(parcel.readInt()) {
                        put(
                            parcel.readString()!!, parcel.readString()
                        )
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<StockAppMastHeadMetaEventData?> {
            return arrayOfNulls(size)
        }
    }
}
