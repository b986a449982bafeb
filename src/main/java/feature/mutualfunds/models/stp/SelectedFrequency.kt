/*
 * Holds two optional flags mapped from JSON keys and passes them between Android components
 * through a hand-written Parcelable that keeps null distinct from false.
 */
package feature.mutualfunds.models.stp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SelectedFrequency(
    @SerializedName("is_available")
    val isAvailable: Boolean? = null,
    @SerializedName("is_default")
    val isDefault: Boolean? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each value is preceded by a presence flag: 0 for null, 1 followed by the value
        if (isAvailable == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (isAvailable) 1 else 0)
        }
        if (isDefault == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (isDefault) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectedFrequency> {
            override fun createFromParcel(parcel: Parcel): SelectedFrequency {
                return SelectedFrequency(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                )
            }

            override fun newArray(size: Int): Array<SelectedFrequency?> {
                return arrayOfNulls(size)
            }
        }
    }
}
