/*
 * Wraps a nullable list of TransactionDetailData for parcelling, with the same layout as that
 * class's help list. It writes 0 for null; otherwise it writes 1, then the element count, then
 * each element through the element's own writeToParcel. The Parcel constructor reads these back in
 * the same order, calling TransactionDetailData.createFromParcel once per element.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable

data class TransactionDetailResponse(
    val data: List<TransactionDetailData>? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) { null } else {
            // Element count is written first, followed by each element.
            val size = parcel.readInt()
            val list: ArrayList<TransactionDetailData> = ArrayList(size)
            repeat(size) { list.add(TransactionDetailData.createFromParcel(parcel)) }
            list
        }
    )

    companion object CREATOR : Parcelable.Creator<TransactionDetailResponse> {
        override fun createFromParcel(parcel: Parcel): TransactionDetailResponse {
            return TransactionDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<TransactionDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes 1 then 0, so it comes back as an empty list, not null.
            parcel.writeInt(data.size)
            data.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
