package feature.mutualfunds.models.rebalancing

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DorsaBexResponseData(
    @SerializedName("rebalanced_data")
    val rebalancedData: DorsaBexData
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Adds nothing around the inner fields, so this type's parcel layout is the same as
        // DorsaBexData's, and changes to that layout carry over here.
        rebalancedData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DorsaBexResponseData> {
        override fun createFromParcel(parcel: Parcel): DorsaBexResponseData {
            return DorsaBexResponseData(DorsaBexData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<DorsaBexResponseData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DorsaBexResponseData> = Creator()
    }
}
