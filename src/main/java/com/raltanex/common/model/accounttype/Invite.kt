/*
 * Pairs an invite id with its inviter and flattens both into one Parcel.
 */
package com.raltanex.common.model.accounttype

import android.os.Parcel
import android.os.Parcelable

data class Invite(
    val id: Int,
    val inviter: Inviter
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // Inviter fields follow the id inline in the same parcel, so createFromParcel reads the
        // int first and then delegates to Inviter.
        inviter.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<Invite> {
        override fun createFromParcel(parcel: Parcel): Invite {
            return Invite(parcel.readInt(), Inviter.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Invite?> {
            return arrayOfNulls(size)
        }
    }
}
