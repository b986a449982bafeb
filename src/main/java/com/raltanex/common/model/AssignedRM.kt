/*
 * Carries an assigned RM's profile strings, status, connection flag and id across a Parcel. The
 * constructor reads and writeToParcel writes the fields in one fixed order, so the two must stay
 * in step. Nullable Ints use a leading presence flag, and the Boolean is stored as an int.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable

data class AssignedRM (
    val name: String?,
    val emailId: String?,
    val mobileNum: String?,
    val displayPic: String?,
    val educationQualification: String?,
    val workEx: String?,
    val designation: String?,
    val writeup: String?,
    val prevOrgs: String?,
    val gender: String?,
    val certifications: String?,
    val status: Int?,
    val is_connected: Boolean,
    val id: Int?,
    val client_managed: String?
) : Parcelable {
    /**
     * Reads eleven strings first, then the status flag and value, is_connected, the id flag and
     * value, and finally client_managed, which is exactly the order writeToParcel uses.
     */
    constructor(parcel: Parcel) : this (
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(emailId)
        out.writeString(mobileNum)
        out.writeString(displayPic)
        out.writeString(educationQualification)
        out.writeString(workEx)
        out.writeString(designation)
        out.writeString(writeup)
        out.writeString(prevOrgs)
        out.writeString(gender)
        out.writeString(certifications)
        // A null status is written as a single 0, while a status of 5 is written as 1 followed by
        // 5; the reader consumes the second int only after seeing the flag 1.
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status)
        }
        // Written as 1 or 0, and the reader treats any non-zero value as true.
        out.writeInt(if (is_connected) 1 else 0)
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        // Written last, so adding or moving a field anywhere before it shifts every read that
        // follows.
        out.writeString(client_managed)
    }

    /**
     * The companion is named CREATOR because Android looks up a Parcelable's creator through a
     * static field with that name.
     */
    companion object CREATOR : Parcelable.Creator<AssignedRM> {
        override fun createFromParcel(parcel: Parcel): AssignedRM {
            return AssignedRM(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, ready for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<AssignedRM?> {
            return arrayOfNulls(size)
        }
    }

}
