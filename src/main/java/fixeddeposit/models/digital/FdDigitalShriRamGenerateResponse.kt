/*
 * Carries a generate reply with a status, a retry flag, a retryAfter value, a navigation link and
 * a nested pgData object, and lets Android pass it between components as a Parcel. writeToParcel
 * writes the fields in declaration order, and createFromParcel reads them back in that same order,
 * so the two must change together. Each nullable non-string field is preceded by a 0/1 presence
 * marker. The nested object is written and read by its own parceling code.
 */
package fixeddeposit.models.digital

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FdDigitalShriRamGenerateResponse(
    val status: String?,
    val retry: Boolean?,
    @SerializedName("retry_after")
    val retryAfter: Int?,
    @SerializedName("nav_link")
    val navLink : String?,
    @SerializedName("pg_data")
    val pgData : FdDigitalShriRamPgData?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        if (retry == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A present retry of true is written as 1 then 1, and false as 1 then 0.
            dest.writeInt(if (retry) 1 else 0)
        }
        if (retryAfter == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(retryAfter)
        }
        dest.writeString(navLink)
        if (pgData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pgData.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FdDigitalShriRamGenerateResponse> {
        override fun createFromParcel(parcel: Parcel): FdDigitalShriRamGenerateResponse {
            return FdDigitalShriRamGenerateResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else FdDigitalShriRamPgData.CREATOR.createFromParcel(parcel)

            )
        }

        override fun newArray(size: Int): Array<FdDigitalShriRamGenerateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
