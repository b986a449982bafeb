/*
 * Wraps a list of Invite objects so it can be passed in a Parcel. writeToParcel writes the count
 * and then each Invite. The parcel constructor reads them back in the same order.
 */
package com.raltanex.common.model.accounttype

import android.os.Parcel
import android.os.Parcelable

data class MemberInvites(val invites: List<Invite>) : Parcelable {

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        ArrayList<Invite?>().apply {
            // The loop count is the size written first. Elements are collected as Invite? because
            // readParcelable returns a nullable type, and the list is then cast to List<Invite>.
            for (i in 0 until parcel.readInt()) {
                add(parcel.readParcelable(MemberInvites::class.java.classLoader))
            }
        } as List<Invite>
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(invites.size)
        invites.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberInvites> {
        override fun createFromParcel(parcel: Parcel): MemberInvites {
            return MemberInvites(parcel)
        }

        override fun newArray(size: Int): Array<MemberInvites?> {
            return arrayOfNulls(size)
        }
    }
}
