/*
 * Describes a popup triggered by an event, with exclusive screen events, a type, popup content, a
 * delay and a navigation link. Gson fills it from snake_case keys, and it is passed around as a
 * Parcelable. Parcel data has no keys, so writeToParcel and createFromParcel must stay in lockstep
 * field by field.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewData(
    @SerializedName("trigger_event")
    val triggerEvent: String?,
    @SerializedName("exclusive_screen_events")
    val exclusiveScreens: List<String>?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("popup_data")
    val data: ReferData?,
    @SerializedName("delay")
    val delay: Long?,
    @SerializedName("navlink")
    val navlink: NavlinkData?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<NewData> {
        override fun createFromParcel(parcel: Parcel): NewData {
            return NewData(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ReferData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readParcelable(NewData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<NewData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(triggerEvent)
        dest.writeStringList(exclusiveScreens)
        dest.writeString(type)
        // Nullable objects get a 0/1 presence int first, and the reader checks it before calling
        // ReferData.CREATOR, so null data is never parsed.
        if(data == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
        // A Long can't be written as null, so the same flag comes first; for example, delay 500
        // writes 1 and then 500.
        if(delay == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeLong(delay)
        }
        // writeParcelable records the class itself and handles null, so navlink needs no flag.
        dest.writeParcelable(navlink, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

}
