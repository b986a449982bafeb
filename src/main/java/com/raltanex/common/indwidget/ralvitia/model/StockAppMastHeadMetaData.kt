/*
 * Carries the masthead's return-card details, return-card title and event list, and flattens them
 * into an Android Parcel by hand. writeToParcel writes three parts in order: the return-card list,
 * the title, then the event list. The CREATOR reads them back in that same order. Each list
 * element writes and reads its own fields through its own writeToParcel and CREATOR. A new field
 * must be added at the same position on both sides.
 */
package com.raltanex.common.indwidget.ralvitia.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StockAppMastHeadMetaData(
    @SerializedName("returnCardDetails")
    val returnCardDetails: List<StockAppReturnCardDetail>? = null,
    @SerializedName("return_card_title")
    val returnCardTitle: String? = null,
    @SerializedName("event_data")
    val eventData: List<StockAppMastHeadMetaEventData>? = null
) : Parcelable {

    // Each list is written as 0 when null, else 1, its size, then every item.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy gives the null check and the loop one and the same list value.
        val returnCardDetails = this.returnCardDetails
        if (returnCardDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(returnCardDetails.size)
            for (item in returnCardDetails) {
                item.writeToParcel(parcel, flags)
            }
        }
        // writeString accepts null, and readString returns that null when the title is read back.
        parcel.writeString(returnCardTitle)
        val eventData = this.eventData
        if (eventData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(eventData.size)
            for (item in eventData) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcelable lookup
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<StockAppMastHeadMetaData> {
        override fun createFromParcel(parcel: Parcel): StockAppMastHeadMetaData {
            // A 0 flag yields null. Flag 1 and size 2 read exactly two details.
            val returnCardDetails: ArrayList<StockAppReturnCardDetail>?
            if (parcel.readInt() == 0) {
                returnCardDetails = null
            } else {
                val size = parcel.readInt()
                // The size read from the parcel sets the initial capacity.
                returnCardDetails = ArrayList(size)
                for (i in 0 until size) {
                    returnCardDetails.add(StockAppReturnCardDetail.CREATOR.createFromParcel(parcel))
                }
            }
            val returnCardTitle = parcel.readString()
            var eventData: ArrayList<StockAppMastHeadMetaEventData>? = null
            // Any nonzero flag means a list follows, matching the 1 written for a present list.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                eventData = ArrayList(size)
                for (i in 0 until size) {
                    eventData.add(StockAppMastHeadMetaEventData.CREATOR.createFromParcel(parcel))
                }
            }
            // A list that was empty when written comes back as an empty list, not null.
            return StockAppMastHeadMetaData(returnCardDetails, returnCardTitle, eventData)
        }

        /**
         * Parcelable arrays start with every slot null.
         */
        override fun newArray(size: Int): Array<StockAppMastHeadMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
