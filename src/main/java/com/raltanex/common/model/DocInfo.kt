/*
 * Carries a document's type and display name, read from the JSON keys doc_type and
 * doc_display_name. It passes both through a Parcel as two strings, in a fixed order.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DocInfo(
    @field:SerializedName("doc_type") val docName: String?,
    @field:SerializedName("doc_display_name") val docDisplayName: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(docName)
        parcel.writeString(docDisplayName)
    }

    companion object CREATOR : Parcelable.Creator<DocInfo> {
        override fun createFromParcel(parcel: Parcel): DocInfo {
            // Reads docName and then docDisplayName, matching the order writeToParcel uses.
            return DocInfo(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DocInfo?> {
            return arrayOfNulls(size)
        }
    }
}
