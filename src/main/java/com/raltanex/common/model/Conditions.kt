/*
 * Carries a nullable heading and logo string across a Parcel, written and read field by field.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable

class Conditions(
    val heading: String?,
    val logo: String?
) : Parcelable {
    /**
     * Heading is written before logo, and createFromParcel reads in that same order; changing one
     * side alone swaps the two values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(heading)
        out.writeString(logo)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Conditions> {
        override fun createFromParcel(`in`: Parcel): Conditions {
            return Conditions(
                `in`.readString(),
                `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<Conditions?> = arrayOfNulls(size)
    }
}
