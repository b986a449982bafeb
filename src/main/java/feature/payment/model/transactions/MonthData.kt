/*
 * Holds one day entry with an optional day number, an icon, a navigation link and several text
 * fields, and parcels them by hand. writeToParcel and the Parcel constructor must list fields in
 * identical order, because a Parcel stores values without names; adding a field means changing
 * both. Only name is mutable after construction.
 */
package feature.payment.model.transactions

import android.os.Parcel
import android.os.Parcelable
import com.raltanex.common.model.ImageData
import com.google.gson.annotations.SerializedName

data class MonthData(
        val day: Int? = null,
        @SerializedName("icon") val icon: ImageData? = null,
        @SerializedName("nav_link") val navLink: String? = null,
        val value: String? = null,
        var name: String? = null,
        val status: String? = null,
        @SerializedName("instalment_no") val instalmentNo: String? = null,
        val txn_id: String? = null
) : Parcelable {

    /**
     * Reads the presence int first: 0 gives a null day without consuming another int, otherwise
     * the next int is the day, so the stream 1, 15 yields day 15 and 0 yields null.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readParcelable(MonthData::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag first, then the value itself
        if (day == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(day)
        }
        parcel.writeParcelable(icon, flags)
        parcel.writeString(navLink)
        parcel.writeString(value)
        parcel.writeString(name)
        parcel.writeString(status)
        parcel.writeString(instalmentNo)
        parcel.writeString(txn_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static MonthData.CREATOR field that Android
     * looks up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<MonthData> {
        override fun createFromParcel(parcel: Parcel): MonthData {
            return MonthData(parcel)
        }

        override fun newArray(size: Int): Array<MonthData?> {
            return arrayOfNulls(size)
        }
    }
}
