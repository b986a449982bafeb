/*
 * Carries a call-to-action (navigation target, label, optional browser flag and optional PageData)
 * across Android parcels. writeToParcel writes the fields in a fixed order, putting an int
 * presence marker before the nullable flag and the nested PageData. Creator reads them back in
 * that same order, so any change to one side must be made to the other.
 */
package fixeddeposit.models.digital

import android.os.Parcel
import android.os.Parcelable

data class FdDigitalCta(
    val nav: String?,
    val label: String?,
    val browser: Boolean?,
    val pg_data: PageData?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nav)
        out.writeString(label)
        // A null flag writes only the 0 marker, with no value int after it.
        if (browser == null) {
            out.writeInt(0)
        } else {
            // presence marker, then the value as 1/0
            out.writeInt(1)
            out.writeInt(if (browser) 1 else 0)
        }
        if (pg_data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            pg_data.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FdDigitalCta> = Creator()
    }

    class Creator : Parcelable.Creator<FdDigitalCta> {
        override fun createFromParcel(parcel: Parcel): FdDigitalCta {
            return FdDigitalCta(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else PageData.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<FdDigitalCta?> {
            return arrayOfNulls(size)
        }
    }
}
