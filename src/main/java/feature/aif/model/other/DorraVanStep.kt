/*
 * Holds one step of a status flow, read by Gson from JSON and passed between Android components as
 * a Parcelable. A Parcel has no field names, so the secondary constructor must read fields in the
 * order writeToParcel writes them: step, heading, status, etc, message, passMap, hasError.
 */
package feature.aif.model.other

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DorraVanStep(
    val step : Int,
    val heading : String,
    val status : String,
    @SerializedName("ETC")
    val etc : Long?,
    val message : String,
    @SerializedName("pswd_required_map")
    val passMap : PasswordData?,
    @SerializedName("has_error")
    val hasError : Boolean

) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) PasswordData.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(step)
        parcel.writeString(heading)
        parcel.writeString(status)
        // A Parcel long cannot be null, so flag 0 alone marks a missing etc and the reader then
        // skips readLong.
        if (etc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(etc)
        }

        parcel.writeString(message)
        if (passMap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // PasswordData writes its fields inline here, and the constructor reads them back
            // through PasswordData.CREATOR after the flag.
            passMap.writeToParcel(parcel, flags)
        }
        // The boolean is stored as Int 1 or 0 and read back as nonzero.
        parcel.writeInt(if(hasError)1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DorraVanStep> {
        override fun createFromParcel(parcel: Parcel): DorraVanStep {
            return DorraVanStep(parcel)
        }

        override fun newArray(size: Int): Array<DorraVanStep?> {
            return arrayOfNulls(size)
        }
    }
}
