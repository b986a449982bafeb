/*
 * Describes the person behind an invite and flattens its four fields into a Parcel in a fixed
 * order that reading mirrors.
 */
package com.raltanex.common.model.accounttype

import android.os.Parcel
import android.os.Parcelable

data class Inviter(
    val email: String,
    val id: Int,
    val mobile: String,
    val name: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeInt(id)
        dest.writeString(mobile)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Inviter> {
        override fun createFromParcel(parcel: Parcel): Inviter {
            // Fields are read in the write order; each !! throws NullPointerException if a string
            // slot held null, because all three string properties are non-null.
            return Inviter(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Inviter?> {
            return arrayOfNulls(size)
        }
    }
}
