/*
 * Carries a title, a subtitle, an image URL and an optional list of title/value rows, read by Gson
 * from JSON (img_url and info_list keys). It is written into a Parcel by hand so it can be passed
 * between Android components. writeToParcel writes the three strings, then a null marker, the list
 * size and each row's two strings. Creator.createFromParcel must read these back in exactly the
 * same order, or every later field shifts.
 */
package com.raltanex.common.investments.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DwFundHistoryItemBottomSheetResponse(
    val title: String?,
    val subtitle: String?,
    @SerializedName("img_url") val img_url: String?,
    @SerializedName("info_list") val infoList: List<InfoList>?,
) : Parcelable {
    @Keep
    data class InfoList(
        val title: String?,
        val value: String?,
    ) : Parcelable {
        /**
         * Writes title and then value. createFromParcel reads them back in that same order, so
         * swapping either line swaps the two fields after a round trip.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<InfoList> {
            override fun createFromParcel(parcel: Parcel): InfoList {
                return InfoList(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<InfoList?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InfoList> = Creator()
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(img_url)
        val list = infoList
        // 0 marks a null list; otherwise 1, the size, then each item
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                // Rows are written one after another with no per-item null marker. Each is read
                // back through InfoList.CREATOR in the reading loop.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DwFundHistoryItemBottomSheetResponse> {
        override fun createFromParcel(parcel: Parcel): DwFundHistoryItemBottomSheetResponse {
            val title = parcel.readString()
            val subtitle = parcel.readString()
            val imgUrl = parcel.readString()
            val list: ArrayList<InfoList>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(InfoList.CREATOR.createFromParcel(parcel))
                }
            }
            return DwFundHistoryItemBottomSheetResponse(title, subtitle, imgUrl, list)
        }

        override fun newArray(size: Int): Array<DwFundHistoryItemBottomSheetResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DwFundHistoryItemBottomSheetResponse> = Creator()
    }
}
