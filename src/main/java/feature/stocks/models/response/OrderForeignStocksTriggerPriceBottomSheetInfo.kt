/*
 * Holds the title and description for a trigger-price bottom sheet, parsed by Gson and passed
 * between Android components as a Parcelable.
 */
package feature.stocks.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderForeignStocksTriggerPriceBottomSheetInfo(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("description")
        val description: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Title is written before description, and createFromParcel reads them in that same order,
        // so any new field must be added at the same position in both.
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<OrderForeignStocksTriggerPriceBottomSheetInfo> {
        override fun createFromParcel(parcel: Parcel): OrderForeignStocksTriggerPriceBottomSheetInfo {
            return OrderForeignStocksTriggerPriceBottomSheetInfo(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OrderForeignStocksTriggerPriceBottomSheetInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderForeignStocksTriggerPriceBottomSheetInfo> = Creator()
    }
}
