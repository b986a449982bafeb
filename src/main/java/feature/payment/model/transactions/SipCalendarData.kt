/*
 * Holds one year's calendar entries and moves them through a Parcel. writeToParcel writes the
 * year, a flag, the count and each YearData, and the Parcel constructor reads the same sequence
 * back. Each item is rebuilt by the YearData parcelable creator.
 */
package feature.payment.model.transactions

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class SipCalendarData(
    val year: String? = null,
    @SerializedName("year_data")
    val yearData: List<YearData>? = null
) : Parcelable {
    // The list is stored as a presence flag (0 = null), then its size and items
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The size is whatever writeToParcel stored as yearData.size; for example, a stored 3
            // makes the loop read exactly three YearData records.
            val size = parcel.readInt()
            val list = ArrayList<YearData>(size)
            var index = 0
            // The loop ends when index equals size, so a size of 0 gives an empty list that is not
            // null.
            while (index != size) {
                list.add(parcelableCreator<YearData>().createFromParcel(parcel))
                index++
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(year)
        // A null list writes only 0, while an empty list writes 1 then 0, so the reader restores
        // an empty list rather than null.
        if (yearData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(yearData.size)
            for (item in yearData) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SipCalendarData> {
        override fun createFromParcel(parcel: Parcel): SipCalendarData {
            return SipCalendarData(parcel)
        }

        override fun newArray(size: Int): Array<SipCalendarData?> {
            return arrayOfNulls(size)
        }
    }

}
