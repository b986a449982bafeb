/*
 * Describes one call-to-action: type, event name and properties, label, navigation link and
 * optional referral data, read from JSON through Gson. Parcelling is hand-written and
 * order-sensitive: strings go straight through, the navlink uses writeParcelable and
 * readParcelable, and the event map and referral data each use a 0/1 presence flag. The map is
 * written as a count followed by alternating key and value strings, and rebuilt into a
 * LinkedHashMap sized to that count so entry order is kept.
 */
package com.raltanex.common.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReferCtaData(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("eventName")
    val eventName: String?,

    @SerializedName("event_props")
    val eventProps: Map<String?, String?>? = null,

    @SerializedName("label")
    val label: String?,

    @SerializedName("navlink")
    val navlink: NavlinkData?,

    @SerializedName("referral_data")
    val referralData: ReferralData? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null
            else {
                // Presence flag is followed by the entry count
                val count = parcel.readInt()
                // Example: a two-entry map is read as flag 1, count 2, then key1, value1, key2,
                // value2.
                LinkedHashMap<String?, String?>(count).apply {
                    for (i in 0 until count) put(parcel.readString(), parcel.readString())
                }
            }
        },
        parcel.readString(),
        parcel.readParcelable(ReferCtaData::class.java.classLoader),
        parcel.readInt().let {
            // ReferralData is read inline with its parcelize creator, matching the bare
            // writeToParcel call in writeToParcel.
            if (it == 0) null else parcelableCreator<ReferralData>().createFromParcel(parcel)
        }
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(eventName)
        if (eventProps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(eventProps.size)
            eventProps.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        parcel.writeString(label)
        parcel.writeParcelable(navlink, flags)
        if (referralData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            referralData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferCtaData> {
        override fun createFromParcel(parcel: Parcel): ReferCtaData {
            return ReferCtaData(parcel)
        }

        override fun newArray(size: Int): Array<ReferCtaData?> {
            return arrayOfNulls(size)
        }
    }
}
