/*
 * Describes a proposal with an optional CTA, headings, identifiers and a received date, and makes
 * it Parcelable by hand. writeToParcel and CREATOR.createFromParcel must walk the fields in the
 * same order. An int flag goes before each nullable field that is not a string, so the reader
 * knows whether that value follows.
 */
package com.raltanex.common.model.loans

import android.os.Parcel
import android.os.Parcelable

data class Proposals(
    val cta: CtaDetails?,
    val heading: String?,
    val id: String?,
    val proposalStatus: String?,
    val proposalType: String?,
    val receivedDate: Double?,
    val subHeading: String?,
    val type: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A flag of 1 is followed by the CtaDetails' own parcel contents, which the reader hands
        // to CtaDetails.CREATOR; 0 means nothing was written for cta.
        if (cta == null) out.writeInt(0)
        else {
            out.writeInt(1)
            cta.writeToParcel(out, flags)
        }
        out.writeString(heading)
        out.writeString(id)
        out.writeString(proposalStatus)
        out.writeString(proposalType)
        if (receivedDate == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(receivedDate)
        }
        out.writeString(subHeading)
        out.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<Proposals> {
        /**
         * Each read here mirrors one write above, position for position; reordering either side
         * would shift every later field.
         */
        override fun createFromParcel(parcel: Parcel) = Proposals(
            if (parcel.readInt() == 0) null else CtaDetails.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<Proposals>(size)
    }

}
