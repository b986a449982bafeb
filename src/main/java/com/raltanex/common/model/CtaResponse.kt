/*
 * Parcels an optional primary reward CTA by writing a presence flag before the nested object, so a
 * null primary survives the round trip.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable

data class CtaResponse(
    val primary: RewardsPrimaryResponse?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes 0 for null, or 1 followed by the nested object's own fields.
        if (primary == null) out.writeInt(0) else {
            out.writeInt(1)
            primary.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CtaResponse> {
        override fun createFromParcel(parcel: Parcel): CtaResponse {
            // Reads the flag first; 0 gives null, any other value hands the parcel to
            // RewardsPrimaryResponse.CREATOR.
            return CtaResponse(
                if(parcel.readInt() == 0) null else RewardsPrimaryResponse.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CtaResponse?> = arrayOfNulls(size)
    }
}
