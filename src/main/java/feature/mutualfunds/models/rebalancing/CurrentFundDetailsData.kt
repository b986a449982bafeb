/*
 * Holds one fund's details for a rebalancing flow. Gson fills it from snake_case JSON keys, and it
 * is passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must agree field by field. Each nullable number is written as an int flag, 0 for null and 1 for
 * present, followed by its value only when present. The two strings are written directly.
 * Reordering fields on one side without the other misaligns every later read.
 */
package feature.mutualfunds.models.rebalancing

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CurrentFundDetailsData(
    @SerializedName("fund_name") val fundName: String? = null,
    @SerializedName("switch_amount") val switchAmount: Float? = null,
    @SerializedName("fund_id") val fundId: Int? = null,
    @SerializedName("summary_id") val summaryId: Int? = null,
    @SerializedName("left_amount") val leftAmount: Float? = null,
    @SerializedName("from_folio_no") val fromFolioNumber: String? = null,
    @SerializedName("rating") val rating: Float? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fundName)
        // For example, a switchAmount of 12.5 writes 1 and then 12.5, while null writes only 0, so
        // the reader must check the flag before it reads a float.
        if (switchAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(switchAmount)
        }
        if (fundId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fundId)
        }
        if (summaryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(summaryId)
        }
        if (leftAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(leftAmount)
        }
        parcel.writeString(fromFolioNumber)
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(rating)
        }
    }

    companion object CREATOR : Parcelable.Creator<CurrentFundDetailsData> {
        override fun createFromParcel(parcel: Parcel): CurrentFundDetailsData {
            // Arguments are read in constructor order, which matches the write order, and each
            // flag readInt is evaluated before its value is read.
            return CurrentFundDetailsData(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<CurrentFundDetailsData?> {
            return arrayOfNulls(size)
        }
    }

}
