/*
 * Holds a heading, content and icon as nullable strings and passes them through a Parcel.
 */
package feature.mutualfunds.ui.liquidtofd.model

import android.os.Parcel
import android.os.Parcelable

data class Heading(
    val heading: String?,
    val content: String?,
    val icon: String?,
):Parcelable{
    /**
     * Reads must match writeToParcel's order of heading, content, icon; a mismatch would silently
     * swap fields, since all three are strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeString(content)
        parcel.writeString(icon)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Heading> {
        override fun createFromParcel(parcel: Parcel): Heading {
            return Heading(parcel)
        }

        override fun newArray(size: Int): Array<Heading?> {
            return arrayOfNulls(size)
        }
    }
}
