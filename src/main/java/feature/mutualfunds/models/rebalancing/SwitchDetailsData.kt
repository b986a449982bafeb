/*
 * Holds three nullable Float amounts parsed from JSON by Gson and passes them between Android
 * components as a Parcelable. writeToParcel and CREATOR share one layout. For each field in
 * declaration order there is an Int flag, 0 for null and 1 for present, and the Float follows only
 * when the flag is 1.
 */
package feature.mutualfunds.models.rebalancing

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SwitchDetailsData(
    @SerializedName("current_amount"    )
    val currentAmount : Float? = null,
    @SerializedName("hold_amount"    )
    val holdAmount    : Float? = null,
    @SerializedName("switch_amount"  )
    val switchAmount  : Float? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<SwitchDetailsData> = object : Parcelable.Creator<SwitchDetailsData> {
            // Reads must mirror writeToParcel exactly. For example, current null, hold 5.0 and
            // switch 2.0 arrive as 0, 1, 5.0, 1, 2.0, and reordering either side would shift every
            // later value.
            override fun createFromParcel(parcel: Parcel) =
                SwitchDetailsData(
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat()
                )
            override fun newArray(size: Int): Array<SwitchDetailsData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag tells a null apart from a real 0.0, which a bare writeFloat could not carry.
        if (currentAmount==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeFloat(currentAmount)
        }
        if (holdAmount==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeFloat(holdAmount)
        }
        if (switchAmount==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeFloat(switchAmount)
        }
    }
}
