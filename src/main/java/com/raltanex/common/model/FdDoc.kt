/*
 * Holds a document name, read from the doc_name JSON key, together with its doc string, and makes
 * the pair Parcelable. writeToParcel writes docName and then doc, and the Parcel constructor reads
 * them in that same order, so reordering only one side swaps the two fields.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FdDoc(
    @SerializedName("doc_name") val docName : String?,
    val doc : String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(docName)
        parcel.writeString(doc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FdDoc> {
        override fun createFromParcel(parcel: Parcel): FdDoc {
            return FdDoc(parcel)
        }

        override fun newArray(size: Int): Array<FdDoc?> {
            return arrayOfNulls(size)
        }
    }

}
