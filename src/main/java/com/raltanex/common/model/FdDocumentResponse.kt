/*
 * Wraps a status string and an optional FdDocumentData so the pair can pass through Parcel.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable

class FdDocumentResponse(
        val status: String?,
        val data: FdDocumentData?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FdDocumentResponse> {
            override fun createFromParcel(parcel: Parcel): FdDocumentResponse {
                return FdDocumentResponse(
                        parcel.readString(),
                        if(parcel.readInt() == 0) null else FdDocumentData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<FdDocumentResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        // data is written as a presence int followed by its own fields, in the order the reader
        // expects (status, then marker, then contents). A null data writes only the 0.
        data?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }
}
