/*
 * Pairs a nullable message and URL and parcels them as two strings, msg first and then url, which
 * are read back in that same order.
 */
package fixeddeposit.models.digital

import android.os.Parcel
import android.os.Parcelable

data class PageData(
    val msg: String?,
    val url: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(msg)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<PageData> {
        override fun createFromParcel(parcel: Parcel): PageData {
            return PageData(
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns null-filled slots for Parcel to fill when reading arrays of this type.
         */
        override fun newArray(size: Int): Array<PageData?> {
            return arrayOfNulls(size)
        }
    }
}
