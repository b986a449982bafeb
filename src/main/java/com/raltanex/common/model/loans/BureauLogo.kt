/*
 * Holds svg and png IconStyle values and writes them to a Parcel as two IconStyle records in a
 * row, with no null flags, so both must be non-null.
 */
package com.raltanex.common.model.loans

import android.os.Parcel
import android.os.Parcelable

data class BureauLogo(val svg: IconStyle, val png: IconStyle): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        svg.writeToParcel(parcel, flags)
        png.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BureauLogo> {
        override fun createFromParcel(parcel: Parcel): BureauLogo {
            // Kotlin evaluates the arguments from left to right, so the first record read becomes
            // svg and the second becomes png, the same order writeToParcel uses.
            return BureauLogo(
                IconStyle.CREATOR.createFromParcel(parcel),
                IconStyle.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BureauLogo?> {
            return arrayOfNulls(size)
        }
    }
}
