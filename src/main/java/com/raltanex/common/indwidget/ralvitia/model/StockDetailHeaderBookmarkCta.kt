/*
 * Holds the add and remove bookmark actions of a stock detail header and carries them through an
 * Android Parcel. writeToParcel and Creator must keep the same field order, add first and remove
 * second.
 */
package com.raltanex.common.indwidget.ralvitia.model

import android.os.Parcel
import android.os.Parcelable
import com.raltanex.common.model.Cta
import com.google.gson.annotations.SerializedName

data class StockDetailHeaderBookmarkCta(

        @SerializedName("add")
        val add: Cta? = null,

        @SerializedName("remove")
        val remove: Cta? = null
) : Parcelable {
        /**
         * writeValue records each value's type with it, so a null Cta also round-trips.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeValue(add)
                out.writeValue(remove)
        }

        override fun describeContents() = 0

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<StockDetailHeaderBookmarkCta> = Creator()
        }

        class Creator : Parcelable.Creator<StockDetailHeaderBookmarkCta> {
                /**
                 * Reads in write order, using this class's loader to rebuild each Cta.
                 */
                override fun createFromParcel(parcel: Parcel) =
                        StockDetailHeaderBookmarkCta(
                                parcel.readValue(StockDetailHeaderBookmarkCta::class.java.classLoader) as Cta?,
                                parcel.readValue(StockDetailHeaderBookmarkCta::class.java.classLoader) as Cta?
                        )
                override fun newArray(size: Int): Array<StockDetailHeaderBookmarkCta?> = arrayOfNulls(size)
        }
}
