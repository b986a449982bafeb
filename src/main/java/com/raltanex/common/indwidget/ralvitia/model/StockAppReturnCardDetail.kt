/*
 * Holds a card with a title, type, subtitle and two optional lists of nested rows, readable from
 * JSON through Gson's serialized names and passable between Android components as a Parcelable.
 * The outer writeToParcel writes its own strings and then hands each list item to the nested row's
 * writeToParcel. The outer Creator reads the values back in the same order and rebuilds each row
 * through that row type's CREATOR. A Parcel stores no field names, so every write sequence and its
 * matching read sequence must stay in step field by field.
 */
package com.raltanex.common.indwidget.ralvitia.model

import android.os.Parcel
import android.os.Parcelable

import com.raltanex.common.model.ImageData

import com.google.gson.annotations.SerializedName

data class StockAppReturnCardDetail(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("bottomSheetData")
    val bottomSheetData: List<StockAppReturnBottomsheetData>? = null,
    @SerializedName("widgetData")
    val widgetData: List<StockAppReturnWidgetData>? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes title, type, subtitle, bottomSheetData and widgetData in that order, which
     * Creator.createFromParcel mirrors. For example, a null bottomSheetData writes a single 0,
     * while a two-item widgetData writes 1, then 2, then both rows.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(type)
        out.writeString(subtitle)
        // Each list is written as a presence flag, then its size, then its items
        if (bottomSheetData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bottomSheetData.size)
            // Items are written back to back with no per-item header, so the reader must already
            // know the element type, as Creator does through the nested CREATOR.
            bottomSheetData.forEach { it.writeToParcel(out, flags) }
        }
        if (widgetData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(widgetData.size)
            widgetData.forEach { it.writeToParcel(out, flags) }
        }
    }

    data class StockAppReturnBottomsheetData(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("value")
        val value: String? = null,
        @SerializedName("value_color")
        val valueColor: String? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Three strings are written by position only, and createFromParcel reads them back in
         * constructor parameter order. Reordering either side would silently swap title, value and
         * valueColor.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(value)
            out.writeString(valueColor)
        }

        class Creator : Parcelable.Creator<StockAppReturnBottomsheetData> {
            override fun createFromParcel(parcel: Parcel): StockAppReturnBottomsheetData =
                StockAppReturnBottomsheetData(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<StockAppReturnBottomsheetData?> =
                arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StockAppReturnBottomsheetData> = StockAppReturnBottomsheetData.Creator()
        }
    }

    data class StockAppReturnWidgetData(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("value")
        val value: String? = null,
        @SerializedName("value_color")
        val valueColor: String? = null,
        @SerializedName("dataOrdinal")
        val dataOrdinal: Int? = null,
        @SerializedName("trend_img")
        val trendImg: ImageData? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The layout is three strings, then an optional ordinal, then the image. The matching
         * Creator relies on Kotlin evaluating constructor arguments left to right, so the flag is
         * read before the ordinal.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(value)
            out.writeString(valueColor)
            // Nullable ordinal is written as a presence flag followed by the value
            if (dataOrdinal == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(dataOrdinal)
            }
            // writeParcelable records the object's class along with its contents and also accepts
            // null, so no separate presence flag is needed for trendImg.
            out.writeParcelable(trendImg, flags)
        }

        class Creator : Parcelable.Creator<StockAppReturnWidgetData> {
            override fun createFromParcel(parcel: Parcel): StockAppReturnWidgetData =
                StockAppReturnWidgetData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readParcelable<ImageData>(StockAppReturnWidgetData::class.java.classLoader)
                )

            override fun newArray(size: Int): Array<StockAppReturnWidgetData?> =
                arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StockAppReturnWidgetData> = StockAppReturnWidgetData.Creator()
        }
    }

    class Creator : Parcelable.Creator<StockAppReturnCardDetail> {
        override fun createFromParcel(parcel: Parcel): StockAppReturnCardDetail {
            val title = parcel.readString()
            val type = parcel.readString()
            val subtitle = parcel.readString()
            // A flag of 0 restores null. This keeps a null list distinct from an empty one, which
            // is written as 1 followed by a size of 0 and comes back as an empty ArrayList.
            val bottomSheetData = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The size read from the parcel presizes the list, and exactly that many rows are
                // then consumed.
                val list = ArrayList<StockAppReturnBottomsheetData>(size)
                repeat(size) { list.add(StockAppReturnBottomsheetData.CREATOR.createFromParcel(parcel)) }
                list
            }
            val widgetData = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<StockAppReturnWidgetData>(size)
                repeat(size) { list.add(StockAppReturnWidgetData.CREATOR.createFromParcel(parcel)) }
                list
            }
            return StockAppReturnCardDetail(title, type, subtitle, bottomSheetData, widgetData)
        }

        override fun newArray(size: Int): Array<StockAppReturnCardDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Declares the static CREATOR field the framework needs in order to rebuild a
         * StockAppReturnCardDetail from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StockAppReturnCardDetail> = StockAppReturnCardDetail.Creator()
    }

}
