/*
 * Carries an order response that Gson fills from JSON keys and that can be passed through an
 * Android Parcel. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel
 * reads them back in the same order, so both sides must change together. Each list is written as a
 * presence flag, then its size, then each element's own writeToParcel output. Elements are read
 * back through the matching element creator. The CREATOR companion field exposes Creator to the
 * framework.
 */
package com.raltanex.common.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderResponseData(
    @SerializedName("notes")
    val notes: String? = null,
    @SerializedName("order_info")
    val orderInfoData: List<OrderInfoData>? = null,
    @SerializedName("order_timeline")
    val orderTimeLine: List<OrderTimeLineData>? = null,
    @SerializedName("order_info_cta")
    val orderInfoCta: OrderInfoData? = null,
    @SerializedName("ctas")
    val ctas: CtasData? = null
) : Parcelable {

    // Nullable values are written with a leading 0 (null) / 1 (present) flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString encodes null by itself, so notes needs no presence flag. The readString at
        // the top of createFromParcel mirrors it.
        parcel.writeString(notes)
        if (orderInfoData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size lets the reader know how many elements follow. For example, two items
            // produce 1, 2, item, item.
            parcel.writeInt(orderInfoData.size)
            // Elements are written inline without a class name, so the reader must use the
            // OrderInfoData creator and nothing else.
            orderInfoData.forEach { it.writeToParcel(parcel, flags) }
        }
        if (orderTimeLine == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderTimeLine.size)
            orderTimeLine.forEach { it.writeToParcel(parcel, flags) }
        }
        if (orderInfoCta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            orderInfoCta.writeToParcel(parcel, flags)
        }
        if (ctas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ctas.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads must follow the write order exactly: notes, info list, timeline list, info cta, ctas.
     * Swapping any two misaligns every later read.
     */
    class Creator : Parcelable.Creator<OrderResponseData> {
        override fun createFromParcel(parcel: Parcel): OrderResponseData {
            val notes = parcel.readString()
            val orderInfoData = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is presized to the read count and filled by calling the element creator
                // that many times.
                ArrayList<OrderInfoData>(size).apply {
                    repeat(size) { add(OrderInfoData.CREATOR.createFromParcel(parcel)) }
                }
            }
            val orderTimeLine = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<OrderTimeLineData>(size).apply {
                    repeat(size) { add(OrderTimeLineData.CREATOR.createFromParcel(parcel)) }
                }
            }
            val orderInfoCta = if (parcel.readInt() == 0) null else OrderInfoData.CREATOR.createFromParcel(parcel)
            // This reads the bytes that ctas.writeToParcel produced, so CtasData's write and its
            // parcelize creator must agree.
            val ctas = if (parcel.readInt() != 0) parcelableCreator<CtasData>().createFromParcel(parcel) else null
            return OrderResponseData(notes, orderInfoData, orderTimeLine, orderInfoCta, ctas)
        }

        override fun newArray(size: Int): Array<OrderResponseData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderResponseData> = Creator()
    }
}
