/*
 * Holds a masthead card's return-card details, title and event list, and copies them through an
 * Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must mirror each other
 * exactly. Both handle the three fields in declaration order. Each field gets a 1/0 presence flag,
 * and each list then gets an element count followed by every element's own parcel form. Adding or
 * reordering a field means changing both methods the same way.
 */
package com.raltanex.common.indwidget.ralvitia.model

import android.os.Parcel
import android.os.Parcelable
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class StockAppMastHeadMetaData2(
    @SerializedName("returnCardDetails")
    val returnCardDetails: List<StockAppReturnCardDetail2>? = null,
    @SerializedName("return_card_title")
    val returnCardTitle: IndTextData? = null,
    @SerializedName("event_data")
    val eventData: List<StockAppMastHeadMetaEventData>? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A null list writes only the flag 0. An empty list writes 1 and then size 0, so
            // reading it back gives an empty list rather than null.
            returnCardDetails?.run {
                writeInt(1)
                writeInt(size)
                forEach {
                    it.writeToParcel(parcel, flags)
                }
            } ?: writeInt(0)
            returnCardTitle?.run {
                writeInt(1)
                // Inside run, this call resolves to IndTextData's own writer, which receives the
                // outer parcel.
                writeToParcel(parcel, flags)
            } ?: writeInt(0)
            eventData?.run {
                writeInt(1)
                writeInt(size)
                forEach {
                    it.writeToParcel(parcel, flags)
                }
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StockAppMastHeadMetaData2> {
        override fun createFromParcel(parcel: Parcel): StockAppMastHeadMetaData2 {
            return StockAppMastHeadMetaData2(
                returnCardDetails = if (parcel.readInt() == 0) null else mutableListOf<StockAppReturnCardDetail2>().apply {
                    repeat(parcel.readInt()) {
                        StockAppReturnCardDetail2.createFromParcel(parcel).run(this::add)
                    }
                },
                returnCardTitle = if (parcel.readInt() == 0) null else parcelableCreator<IndTextData>().createFromParcel(
                    parcel
                ),
                eventData = if (parcel.readInt() == 0) null else mutableListOf<StockAppMastHeadMetaEventData>().apply {
                    repeat(parcel.readInt()) {
                        StockAppMastHeadMetaEventData.createFromParcel(parcel).run(this::add)
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<StockAppMastHeadMetaData2?> {
            return arrayOfNulls(size)
        }
    }
}
