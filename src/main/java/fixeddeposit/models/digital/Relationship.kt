/*
 * Carries a value and its display text through an Android Parcel, where both strings are written
 * and read back in the same order.
 */
package fixeddeposit.models.digital

import android.os.Parcel
import android.os.Parcelable

data class Relationship(
    val value: String?, val display: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(display)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Relationship> {
        override fun createFromParcel(parcel: Parcel): Relationship {
            // Reads value and then display, matching the write order; changing either order would
            // swap the two fields.
            return Relationship(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Relationship?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Relationship> = Creator()
    }

}
