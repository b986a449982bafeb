/*
 * Holds a parcelable account whose nullable status is written behind a presence flag and mapped to
 * connection checks and a display label.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable

data class Account(
    val id: String?,
    val email: String?,
    val status: Int?
): Parcelable {

    /**
     * Reads in writeToParcel order: two strings, then a flag where 0 means a null status, with the
     * status read only when the flag is non-zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(email)
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status)
        }
    }

    companion object CREATOR : Parcelable.Creator<Account> {
        override fun createFromParcel(parcel: Parcel) = Account(parcel)

        override fun newArray(size: Int): Array<Account?> = arrayOfNulls(size)
    }

    val isConnected get() = status == 1
    /**
     * Statuses 2 and 3 both count as disconnected, while a null or 0 status is neither connected
     * nor disconnected.
     */
    val isDisconnected get() = status == 2 || status == 3
    /**
     * For example, status 0 gives "Portfolio initiated", and null or any unlisted value such as 7
     * gives an empty string.
     */
    val statusText
        get() = when (status) {
            0 -> "Portfolio initiated"
            1 -> "Portfolio in sync"
            2, 3 -> "Account disconnected"
            else -> ""
        }
}
