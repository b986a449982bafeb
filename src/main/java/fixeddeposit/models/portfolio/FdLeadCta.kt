/*
 * Carries an optional primary and secondary call-to-action body across Android parcels.
 * writeToParcel and Creator must keep one order: primary, then secondary, each a presence int
 * followed by the body's own fields.
 */
package fixeddeposit.models.portfolio

import android.os.Parcel
import android.os.Parcelable

data class FdLeadCta(
    val primaryCTA: FdLeadCtaBody?,
    val secondaryCTA: FdLeadCtaBody?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 flag marks null so the reader skips the body fields; with only secondary set, the
        // parcel holds 0, then 1 and the secondary's fields.
        if (primaryCTA == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            primaryCTA.writeToParcel(out, flags)
        }
        if (secondaryCTA == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            secondaryCTA.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FdLeadCta> = Creator()
    }

    class Creator() : Parcelable.Creator<FdLeadCta> {
        override fun createFromParcel(parcel: Parcel): FdLeadCta = FdLeadCta(
            if (parcel.readInt() == 0) null else FdLeadCtaBody.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else FdLeadCtaBody.CREATOR.createFromParcel(parcel)

        )


        override fun newArray(size: Int): Array<FdLeadCta?> = arrayOfNulls(size)
    }

}
