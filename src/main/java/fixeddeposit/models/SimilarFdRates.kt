/*
 * Carries one rate entry that Gson reads and Android can pass between components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order:
 * displayName, interestRate, navLink, currentFd. Each nullable non-string field is written with an
 * int presence flag before its value, so any change to one side must be mirrored on the other.
 */
package fixeddeposit.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SimilarFdRates(

    @SerializedName("display_name") val displayName: String?,
    @SerializedName("interest_rate") val interestRate: Double?,
    @SerializedName("nav_link") val navLink: String?,
    @SerializedName("is_highlighted") val currentFd: Boolean?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimilarFdRates> = Creator()
    }

    class Creator : Parcelable.Creator<SimilarFdRates> {
        override fun createFromParcel(parcel: Parcel): SimilarFdRates {
            // Nullable values are preceded by a presence flag (0 = null)
            return SimilarFdRates(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        /**
         * Returns an array of nulls of the requested size for Parcelable array creation.
         */
        override fun newArray(size: Int): Array<SimilarFdRates?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(displayName)
        val interestRate = this.interestRate
        if (interestRate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(interestRate)
        }
        out.writeString(navLink)
        val currentFd = this.currentFd
        if (currentFd == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For example, a currentFd of false writes 1 then 0, which createFromParcel reads back
            // as false, while null writes only 0.
            out.writeInt(if (currentFd) 1 else 0)
        }
    }
}
