/*
 * Wraps the optional redemption options config from the JSON response and parcels it as a presence
 * flag followed, when present, by the nested TechStarValidateSell record.
 */
package feature.rewards.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TechStarValidateSellResponse(
    @SerializedName("redemption_options_config")
    val optionConfig: TechStarValidateSell?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag (0 = null, 1 = present) followed by the value
        if (optionConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            optionConfig.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TechStarValidateSellResponse> {
        override fun createFromParcel(parcel: Parcel): TechStarValidateSellResponse {
            return TechStarValidateSellResponse(
                if (parcel.readInt() == 0) null else TechStarValidateSell.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TechStarValidateSellResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The static CREATOR lets Android rebuild this response when it is read back from a
         * Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TechStarValidateSellResponse> = Creator()
    }
}
