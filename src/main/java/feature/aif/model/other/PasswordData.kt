/*
 * Parcelable holder for a cta string and two optional BureauData entries, nested inside
 * DorraVanStep when that step is parcelled. Each optional entry is written as a 0/1 flag followed
 * by its own fields, and the constructor reads them back in the same order: cta, nsdl, karvy.
 */
package feature.aif.model.other

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PasswordData(
    val cta : String,
    @SerializedName("NSDL")
    val nsdl : BureauData?,
    @SerializedName("karvy")
    val karvy : BureauData?
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else BureauData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) BureauData.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cta)
        // With flag 0 nothing else is written for nsdl, so the next int the reader sees is karvy's
        // flag.
        if (nsdl == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nsdl.writeToParcel(parcel, flags)
        }
        if (karvy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            karvy.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PasswordData> {
        override fun createFromParcel(parcel: Parcel): PasswordData {
            return PasswordData(parcel)
        }

        override fun newArray(size: Int): Array<PasswordData?> {
            return arrayOfNulls(size)
        }
    }
}
