/*
 * Holds the detail payload for a stock category screen, filled from JSON by Gson through the
 * SerializedName keys, and lets it pass between Android components as a Parcelable. A Parcel
 * carries no field names, so each secondary constructor must read values in exactly the order its
 * writeToParcel wrote them. The CREATOR companions are what the platform calls to rebuild objects,
 * and the outer class delegates each product row to ProductItemData's own parcel code. Adding,
 * removing or reordering a property means changing both the reader and the writer together.
 */
package com.raltanex.common.investments.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageData
import com.raltanex.common.model.loans.CtaDetails

/**
 * Gson fills these fields by reflection, so Keep stops the shrinker from removing them.
 */
@Keep
data class StockCategoryDetailResponse(
    @field:SerializedName("mastheadData")
    val mastheadData: StockCategoryMainResponse.CategoryMastheadData? = null,

    @field:SerializedName("product_list")
    val productItemData: List<ProductItemData>? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("year_filter")
    val yearFilter: List<YearFilter>? = null

): Parcelable {
    /**
     * One product row. Properties without SerializedName, such as id or subtitleLabel, are matched
     * to the JSON key of the same name.
     */
    @Keep
    data class ProductItemData(
        @field:SerializedName("fund_name")
        val productName: String? = null,

        val id: String? = null,

        val logo: String? = null,

        val rating: Long? = null,

        val subtitle: String? = null,

        @field:SerializedName("subtitle_color")
        val subtitleColor: String? = null,

        @field:SerializedName("subtitle_trend_logo")
        val subtitleTrendLogo: ImageData? = null,

        val subtitleLabel: String? = null,

        @field:SerializedName("subtitleLabel_color")
        val subtitleLabelColor: String? = null,

        @field:SerializedName("subtitleLabel_trend_logo")
        val subtitleLabelTrendLogo: ImageData? = null,

        val tags: List<String>? = null,

        val label1: String? = null,

        @field:SerializedName("label1_value")
        val label1Value: String? = null,

        val label2: String? = null,

        @field:SerializedName("label2_value")
        val label2Value: String? = null,

        val cta: CtaDetails? = null,
    ) : Parcelable {
        /**
         * Reads the sixteen values in the same order writeToParcel writes them. Nested Parcelables
         * are loaded with this class's class loader.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            // A presence flag precedes the nullable rating
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(ProductItemData::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(ProductItemData::class.java.classLoader),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(ProductItemData::class.java.classLoader),
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(productName)
            parcel.writeString(id)
            parcel.writeString(logo)
            // Example: a rating of 5 is written as 1 then 5, while a null rating is written as a
            // lone 0. The constructor reads the flag first and only then the long.
            if (rating == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(rating)
            }
            parcel.writeString(subtitle)
            parcel.writeString(subtitleColor)
            // writeParcelable and readParcelable carry null on their own, so these nested objects
            // need no extra flag.
            parcel.writeParcelable(subtitleTrendLogo, flags)
            parcel.writeString(subtitleLabel)
            parcel.writeString(subtitleLabelColor)
            parcel.writeParcelable(subtitleLabelTrendLogo, flags)
            // Pairs with createStringArrayList in the constructor, so a null list comes back as
            // null.
            parcel.writeStringList(tags)
            parcel.writeString(label1)
            parcel.writeString(label1Value)
            parcel.writeString(label2)
            parcel.writeString(label2Value)
            parcel.writeParcelable(cta, flags)
        }

        /**
         * No file descriptors are written, so there are no special contents to report.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ProductItemData> {
            override fun createFromParcel(parcel: Parcel): ProductItemData {
                return ProductItemData(parcel)
            }

            /**
             * Returns an array of nulls that the platform fills when it unparcels arrays.
             */
            override fun newArray(size: Int): Array<ProductItemData?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Nullable values are preceded by a presence flag; lists then carry their size
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else StockCategoryMainResponse.CategoryMastheadData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<ProductItemData>().apply {
            // The size is read only after the presence flag. Example: two products arrive as 1, 2
            // and then two ProductItemData records.
            val size = parcel.readInt()
            ensureCapacity(size)
            for (index in 0 until size) {
                add(ProductItemData.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<YearFilter>().apply {
            val size = parcel.readInt()
            ensureCapacity(size)
            for (index in 0 until size) {
                add(YearFilter.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    /**
     * The masthead is written inline through its own writeToParcel, with no class name. That is
     * why the constructor calls its CREATOR directly rather than readParcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (mastheadData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mastheadData.writeToParcel(parcel, flags)
        }
        if (productItemData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Each item is written inline too, and is read back with
            // ProductItemData.createFromParcel.
            parcel.writeInt(productItemData.size)
            for (item in productItemData) {
                item.writeToParcel(parcel, flags)
            }
        }
        // The title sits between the two lists, and writeString handles null directly.
        parcel.writeString(title)
        if (yearFilter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list is still written as flag 1 and size 0, so it comes back empty rather
            // than null.
            parcel.writeInt(yearFilter.size)
            for (filter in yearFilter) {
                filter.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform looks up this CREATOR to rebuild the response from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<StockCategoryDetailResponse> {
        override fun createFromParcel(parcel: Parcel): StockCategoryDetailResponse {
            return StockCategoryDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<StockCategoryDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
