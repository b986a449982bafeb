/*
 * Pairs an optional primary and secondary ReferCtaData and makes them Parcelable by hand. Each
 * slot is written as a 0/1 presence flag followed, when nonzero, by the nested object's own
 * writeToParcel output. The Parcel constructor reads both slots back in that order through
 * ReferCtaData's creator.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReferCta(
    @SerializedName("primary")
    val primary: ReferCtaData?,

    @SerializedName("secondary")
    val secondary: ReferCtaData?
) : Parcelable {
    /**
     * Nested data is read inline with no class-name prefix, so it must have been written by
     * writeToParcel rather than writeParcelable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) null else ReferCtaData.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it == 0) null else ReferCtaData.createFromParcel(parcel)
        }
        ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (primary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            primary.writeToParcel(parcel, flags)
        }
        if (secondary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            secondary.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferCta> {
        override fun createFromParcel(parcel: Parcel): ReferCta {
            return ReferCta(parcel)
        }

        override fun newArray(size: Int): Array<ReferCta?> {
            return arrayOfNulls(size)
        }
    }
}
