/*
 * Carries an optional primary and secondary CTA through Android parcels. writeToParcel writes each
 * CTA as a presence flag, 0 when absent and 1 when present, followed by that CTA's own parcel
 * data. The Creator reads the same flags in the same order, so any change to one side must be
 * mirrored on the other.
 */
package feature.creditcard.models

import android.os.Parcel
import android.os.Parcelable

/**
 * [CreditCardCtaDetails] holds the primary and secondary CTAs.
 */
data class CreditCardCtaDetails(
    val primary: CreditCardCta?,
    val secondary: CreditCardCta?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (primary == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            primary.writeToParcel(out, flags)
        }
        if (secondary == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            secondary.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CreditCardCtaDetails> {
        /**
         * Primary is read before secondary, matching the write order; a flag of 0 gives null, and
         * any other value parses a CTA from the parcel.
         */
        override fun createFromParcel(parcel: Parcel): CreditCardCtaDetails {
            return CreditCardCtaDetails(
                primary = if (parcel.readInt() == 0) null else CreditCardCta.CREATOR.createFromParcel(parcel),
                secondary = if (parcel.readInt() == 0) null else CreditCardCta.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CreditCardCtaDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardCtaDetails> = Creator()
    }
}
