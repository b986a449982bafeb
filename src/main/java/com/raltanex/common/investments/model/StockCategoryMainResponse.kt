/*
 * Holds a stock-category screen response that Gson fills from JSON and that Android can pass
 * between components as a Parcelable. The outer response wraps an optional CategoryMainData, which
 * holds an optional masthead and an optional list of tags. Each type writes its fields into one
 * shared Parcel, and its CREATOR reads them back in exactly the same order, because the Parcel
 * stores values without field names. Nested objects that may be null are preceded by an int
 * marker: 0 for null, 1 for present.
 */
package com.raltanex.common.investments.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops the code shrinker from removing or renaming this class, so Gson's reflection still
 * finds the fields.
 */
@Keep
data class StockCategoryMainResponse(val data: CategoryMainData? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing 0 for null lets createFromParcel know not to read a nested object.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written inline, with no class name, so the reader must call
            // CategoryMainData.CREATOR directly at this exact position.
            data.writeToParcel(parcel, flags)
        }
    }

    /**
     * 0 means the parcel contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, it becomes the static CREATOR field that the
     * Parcelable framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<StockCategoryMainResponse> {
        override fun createFromParcel(parcel: Parcel): StockCategoryMainResponse {
            // Only a 0 marker yields null; any other value is taken to mean a CategoryMainData
            // follows.
            return StockCategoryMainResponse(
                if (parcel.readInt() == 0) null else CategoryMainData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<StockCategoryMainResponse?> {
            return arrayOfNulls(size)
        }
    }

    @Keep
    data class CategoryMainData(
        @SerializedName("mastheadData") val mastheadData: CategoryMastheadData? = null,
        @SerializedName("tags_list") val tagsList: List<TagsList>? = null,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The masthead's marker and fields come before anything about tags, and the reader
            // relies on that order.
            if (mastheadData == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                mastheadData.writeToParcel(parcel, flags)
            }
            if (tagsList == null) {
                parcel.writeInt(0)
            } else {
                // presence marker, then element count, then each element
                parcel.writeInt(1)
                parcel.writeInt(tagsList.size)
                for (tag in tagsList) {
                    tag.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CategoryMainData> {
            override fun createFromParcel(parcel: Parcel): CategoryMainData {
                val mastheadData =
                    if (parcel.readInt() == 0) null else CategoryMastheadData.CREATOR.createFromParcel(parcel)
                // An empty list writes 1 then 0 and reads back as an empty ArrayList, while a null
                // list writes only 0 and stays null, so the two cases remain distinct.
                var tagsList: ArrayList<TagsList>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // The list's capacity is set to the element count just read from the parcel.
                    val list = ArrayList<TagsList>(size)
                    var i = 0
                    while (i != size) {
                        list.add(TagsList.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    tagsList = list
                }
                return CategoryMainData(mastheadData, tagsList)
            }

            override fun newArray(size: Int): Array<CategoryMainData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Fields without SerializedName depend on the Kotlin property name matching the JSON key.
     */
    @Keep
    data class CategoryMastheadData(
        val desc: String? = null,
        @SerializedName("selected_tag_category") val selectedTagCategory: String? = null,
        @SerializedName("selected_tag_subcategory") val selectedTagSubcategory: String? = null,
        val heading: String? = null,
        @SerializedName("image_url") val imageURL: String? = null,
        @SerializedName("label1_value") val label1Value: String? = null,
        val label1: String? = null,
        @SerializedName("label1_color") val label1Color: String? = null,
        @SerializedName("label2_value") val label2Value: String? = null,
        val label2: String? = null,
        @SerializedName("label2_color") val label2Color: String? = null
    ) : Parcelable {

        /**
         * No presence markers are needed here because writeString and readString carry null
         * strings themselves.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(desc)
            parcel.writeString(selectedTagCategory)
            parcel.writeString(selectedTagSubcategory)
            parcel.writeString(heading)
            parcel.writeString(imageURL)
            parcel.writeString(label1Value)
            parcel.writeString(label1)
            parcel.writeString(label1Color)
            parcel.writeString(label2Value)
            parcel.writeString(label2)
            parcel.writeString(label2Color)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CategoryMastheadData> {
            override fun createFromParcel(parcel: Parcel): CategoryMastheadData {
                // The reads are positional: they must follow both the write order and the
                // constructor's parameter order, from desc through label2Color.
                return CategoryMastheadData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<CategoryMastheadData?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class TagsList(
        @SerializedName("Sub_category") val subCategory: String? = null,
        val category: String? = null,
        val logo: String? = null,
        val title: String? = null
    ) : Parcelable {

        /**
         * The four strings are written in constructor order: subCategory, category, logo, title.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(subCategory)
            parcel.writeString(category)
            parcel.writeString(logo)
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TagsList> {
            /**
             * Each readString call fills the next constructor parameter, so this order must match
             * writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): TagsList {
                return TagsList(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<TagsList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
