/*
 * Writes a label, an optional flag and a nav string into a parcel and reads them back, in the
 * order label, active, nav, which both sides must share.
 */
package fixeddeposit.models.portfolio

import android.os.Parcel
import android.os.Parcelable

data class FdLeadCtaBody(
    val label: String?,
    val active: Boolean?,
    val nav: String?
) : Parcelable {

    override fun describeContents() = 0


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        // A nullable Boolean takes two ints, presence then value: active=false writes 1 then 0,
        // and null writes a single 0.
        if (active == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (active) 1 else 0)
        }
        out.writeString(nav)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FdLeadCtaBody> = Creator()
    }

    class Creator() : Parcelable.Creator<FdLeadCtaBody> {
        override fun createFromParcel(parcel: Parcel): FdLeadCtaBody = FdLeadCtaBody(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()

        )


        override fun newArray(size: Int): Array<FdLeadCtaBody?> = arrayOfNulls(size)
    }
}
