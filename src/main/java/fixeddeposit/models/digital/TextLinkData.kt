/*
 * Carries a label and its link through an Android Parcel as two strings, so one can be rebuilt
 * from the other side.
 */
package fixeddeposit.models.digital

import android.os.Parcel
import android.os.Parcelable

data class TextLinkData(
    val label: String?, val link: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TextLinkData> {
        override fun createFromParcel(parcel: Parcel): TextLinkData {
            // The first string read becomes label and the second becomes link, mirroring
            // writeToParcel; reordering only one side would swap them.
            return TextLinkData(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TextLinkData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field because Android locates a Parcelable's creator by the name
         * CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TextLinkData> = Creator()
    }

}
