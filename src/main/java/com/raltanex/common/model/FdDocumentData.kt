/*
 * Groups optional document info with optional front and back FdDoc parts, and parcels them by
 * handing off to each nested type's own parcelling. Each nested value is preceded by a 1 or 0 int.
 * The reader uses that marker to decide whether to call the nested CREATOR, so the order docInfo,
 * front, back must match on both sides.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FdDocumentData(
        @SerializedName("doc_info")
        val docInfo: DocInfo?,

        val front: FdDoc?,

        val back: FdDoc?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FdDocumentData> {
            override fun createFromParcel(parcel: Parcel): FdDocumentData {
                // The back check uses != 0 but behaves like the other two: marker 1 reads the
                // nested object, and marker 0 yields null without consuming anything more.
                return FdDocumentData(
                        if(parcel.readInt() == 0) null else DocInfo.CREATOR.createFromParcel(parcel),
                        if(parcel.readInt() == 0) null else FdDoc.CREATOR.createFromParcel(parcel),
                        if(parcel.readInt() != 0) FdDoc.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<FdDocumentData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The elvis branch runs only when the field is null, because otherwise let returns the
        // non-null Unit from writeToParcel.
        docInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        front?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        back?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }
}
