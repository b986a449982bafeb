/*
 * Holds an analytics event name with optional string properties, which Gson fills from JSON and
 * Android passes between components as a Parcelable. writeToParcel writes the name, then a 0/1
 * flag for whether the map exists, then the entry count and each key and value. The Parcel
 * constructor reads these back in exactly that order, so both sides must change together.
 * onValidTrackingEvents turns the model into a TrackingEvents that carries the properties as
 * pairs.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.ui.isNotNullOrBlank

data class EventsModel(
    @SerializedName("eventName")
    val eventName : String? = null,
    @SerializedName("eventProps")
    val eventProps : HashMap<String,String>? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
       if (parcel.readInt() == 0) null else {
         val size = parcel.readInt()
         val hm = HashMap<String?, String?>(size)
         for (i in 0 until size)
             hm[parcel.readString()] = parcel.readString()
         hm as HashMap<String, String>
      }
    )

    /**
     * Calls run at most once, and only when eventName passes isNotNullOrBlank.
     */
    fun onValidTrackingEvents(run : (TrackingEvents) -> Unit) {
        if (eventName.isNotNullOrBlank()) {
            // Only entries with both a key and a value become event properties
            val list = mutableListOf<Pair<String,String>>()
            eventProps?.entries?.forEach {
               if (it.key != null && it.value != null)
                   list.add(Pair(it.key!!,it.value!!))
            }
            run (TrackingEvents(event = eventName?:"",list))
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventName)
        if (eventProps == null) {
            parcel.writeInt(0)
        }
        else {
            val size = eventProps.size
            parcel.writeInt(1)
            parcel.writeInt(size)
            for (entry in eventProps!!.entries){
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventsModel> {
        override fun createFromParcel(parcel: Parcel): EventsModel {
            return EventsModel(parcel)
        }

        override fun newArray(size: Int): Array<EventsModel?> {
            return arrayOfNulls(size)
        }
    }

}
