/*
 * Holds one stock-return card: a title, a type and a subtitle, plus two optional lists of labelled
 * value rows, one for widget rows and one for bottom-sheet rows. Gson fills the fields from JSON
 * keys, and Android `Parcelable` lets the whole tree travel in a `Parcel`. Each class's `Parcel`
 * constructor must read fields in the exact order its `writeToParcel` writes them. The card's list
 * handling calls the nested `CREATOR` objects, so the nested layouts must stay in step with it.
 */
package com.raltanex.common.indwidget.ralvitia.model

import android.os.Parcel
import android.os.Parcelable

import com.raltanex.common.model.ImageData
import com.raltanex.common.model.IndTextData

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every field defaults to null. A value missing from the JSON stays null, and the flag scheme
 * below keeps that null through a parcel round trip.
 */
data class StockAppReturnCardDetail2(
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("subtitle")
    val subtitle: IndTextData? = null,
    @SerializedName("bottomSheetData")
    val bottomSheetData: List<StockAppReturnBottomsheetData2>? = null,
    @SerializedName("widgetData")
    val widgetData: List<StockAppReturnWidgetData2>? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag; lists also carry their size.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<IndTextData>().createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<IndTextData>().createFromParcel(parcel),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The size is read only after a flag of 1. For example, a card with a title, type "x",
            // no subtitle, two bottom-sheet rows and no widget rows arrives as 1, title, "x", 0,
            // 1, 2, row, row, 0.
            val size = parcel.readInt()
            ArrayList<StockAppReturnBottomsheetData2>(size).apply {
                // Each element is decoded by the nested `CREATOR`, in the order the loop in
                // `writeToParcel` wrote it.
                repeat(size) { add(StockAppReturnBottomsheetData2.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<StockAppReturnWidgetData2>(size).apply {
                repeat(size) { add(StockAppReturnWidgetData2.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    /**
     * The order here mirrors the `Parcel` constructor field for field. Adding, removing or
     * reordering a write on only one side shifts every later read and corrupts the result.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Only the content of `title` is written, with no class name. The reader therefore has
            // to know the type in advance, which is why it uses
            // `parcelableCreator<IndTextData>()`.
            title.writeToParcel(parcel, flags)
        }
        // `writeString` accepts null itself, so `type` needs no presence flag.
        parcel.writeString(type)
        if (subtitle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subtitle.writeToParcel(parcel, flags)
        }
        if (bottomSheetData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes 1 then 0, so it reads back as an empty list rather than null.
            parcel.writeInt(bottomSheetData.size)
            for (item in bottomSheetData) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (widgetData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(widgetData.size)
            for (item in widgetData) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static `CREATOR` by name when unmarshalling. `newArray` supplies
     * null-filled arrays for arrays of this type.
     */
    companion object CREATOR : Parcelable.Creator<StockAppReturnCardDetail2> {
        override fun createFromParcel(parcel: Parcel): StockAppReturnCardDetail2 {
            return StockAppReturnCardDetail2(parcel)
        }

        override fun newArray(size: Int): Array<StockAppReturnCardDetail2?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * One widget row. Compared with a bottom-sheet row it adds an optional ordinal and a trend
     * image.
     */
    data class StockAppReturnWidgetData2(
        @SerializedName("title")
        val title: IndTextData? = null,
        @SerializedName("value")
        val value: IndTextData? = null,
        @SerializedName("value_color")
        val valueColor: String? = null,
        @SerializedName("dataOrdinal")
        val dataOrdinal: Int? = null,
        @SerializedName("trend_img")
        val trendImg: ImageData? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcelableCreator<IndTextData>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<IndTextData>().createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readParcelable(StockAppReturnWidgetData2::class.java.classLoader)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (title == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                title.writeToParcel(parcel, flags)
            }
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                value.writeToParcel(parcel, flags)
            }
            parcel.writeString(valueColor)
            if (dataOrdinal == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(dataOrdinal)
            }
            // `writeParcelable` handles a null `trendImg` itself, so no flag is written before it.
            parcel.writeParcelable(trendImg, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StockAppReturnWidgetData2> {
            override fun createFromParcel(parcel: Parcel): StockAppReturnWidgetData2 {
                return StockAppReturnWidgetData2(parcel)
            }

            override fun newArray(size: Int): Array<StockAppReturnWidgetData2?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * One bottom-sheet row. Its layout is the same as the first three fields of a widget row:
     * flagged title, flagged value, then the colour string.
     */
    data class StockAppReturnBottomsheetData2(
        @SerializedName("title")
        val title: IndTextData? = null,
        @SerializedName("value")
        val value: IndTextData? = null,
        @SerializedName("value_color")
        val valueColor: String? = null
    ) : Parcelable {
        /**
         * Reads title, value and colour in the same order that `writeToParcel` below writes them.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcelableCreator<IndTextData>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<IndTextData>().createFromParcel(parcel),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (title == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                title.writeToParcel(parcel, flags)
            }
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                value.writeToParcel(parcel, flags)
            }
            parcel.writeString(valueColor)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StockAppReturnBottomsheetData2> {
            override fun createFromParcel(parcel: Parcel): StockAppReturnBottomsheetData2 {
                return StockAppReturnBottomsheetData2(parcel)
            }

            override fun newArray(size: Int): Array<StockAppReturnBottomsheetData2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
