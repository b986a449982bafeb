/*
 * Describes one fund row in a tooltip: a description, fund name, fund score and total score, with
 * JSON keys set by SerializedName. writeToParcel writes the four strings in declaration order, and
 * Creator reads them back by position into the constructor, so both sides must stay in step.
 */
package feature.mutualfunds.models.stp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TooltipItemData(
    val description: String? = null,

    @SerializedName("fund_name")
    val fundName: String? = null,

    @SerializedName("fund_score")
    val fundScore: String? = null,

    @SerializedName("total_scrore")
    val totalScore: String? = null
) : Parcelable {

    /**
     * Any field may be null, because writeString records a null and readString returns it as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(fundName)
        parcel.writeString(fundScore)
        parcel.writeString(totalScore)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TooltipItemData> {
        override fun createFromParcel(parcel: Parcel): TooltipItemData {
            return TooltipItemData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TooltipItemData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TooltipItemData> = Creator()
    }
}
