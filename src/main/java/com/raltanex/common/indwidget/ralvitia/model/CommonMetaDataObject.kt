/*
 * Holds widget metadata that Gson fills from JSON keys, and copies it through an Android Parcel by
 * hand. writeToParcel and createFromParcel must handle the fields in the same order, because a
 * Parcel stores only values with no field names. Strings and formulas go in directly. Each other
 * nullable field first writes a presence int (0 for null, 1 for present) and then its value.
 */
package com.raltanex.common.indwidget.ralvitia.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommonMetaDataObject(
    @SerializedName("websocket_path")
    val websocketPath: String? = null,

    @SerializedName("firebase_url")
    val fireBaseUrl: String? = null,

    @SerializedName("firebase_path")
    val fireBasePath: String? = null,

    @SerializedName("formula")
    val livePriceFormula: Formula? = null,

    @SerializedName("live_price_formula")
    val priceFormula: Formula? = null,

    @SerializedName("percent_change_formula")
    val percentChangeFormula: Formula? = null,

    @SerializedName("bookmark_cta")
    val bookmarkCta: StockDetailHeaderBookmarkCta? = null,

    @SerializedName("is_bookmarked")
    val isBookmarked: Boolean? = null,

    @SerializedName("show_bookmarked")
    val showBookmarked: Boolean? = null,

    @SerializedName("percentage_ticking")
    val percentageTicking: PercentageTicking? = null,

    @SerializedName("updated_at")
    val updatedAt: Long? = null,

    @SerializedName("shouldRoundOffPercentageValues")
    val shouldRoundOffPercentageValues: Boolean? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Any change to the fields or their order here must be made the same way in createFromParcel,
     * or every later read comes from the wrong position.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(websocketPath)
        parcel.writeString(fireBaseUrl)
        parcel.writeString(fireBasePath)
        // writeValue writes a type tag before the value, so Formula must be a type Parcel can
        // write; readValue reads it back using this class's class loader.
        parcel.writeValue(livePriceFormula)
        parcel.writeValue(priceFormula)
        parcel.writeValue(percentChangeFormula)
        // Nested objects write themselves after the flag, and the reader rebuilds them with their
        // own CREATOR.
        if (bookmarkCta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bookmarkCta.writeToParcel(parcel, flags)
        }
        // A Boolean takes two ints. For example, false writes 1 then 0, true writes 1 then 1, and
        // null writes only 0.
        if (isBookmarked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBookmarked) 1 else 0)
        }
        if (showBookmarked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showBookmarked) 1 else 0)
        }
        if (percentageTicking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            percentageTicking.writeToParcel(parcel, flags)
        }
        if (updatedAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updatedAt)
        }
        if (shouldRoundOffPercentageValues == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (shouldRoundOffPercentageValues) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CommonMetaDataObject> {
        /**
         * Kotlin evaluates the constructor arguments left to right, so these inline reads consume
         * the parcel in exactly the order writeToParcel wrote it.
         */
        override fun createFromParcel(parcel: Parcel) = CommonMetaDataObject(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(CommonMetaDataObject::class.java.classLoader) as Formula?,
            parcel.readValue(CommonMetaDataObject::class.java.classLoader) as Formula?,
            parcel.readValue(CommonMetaDataObject::class.java.classLoader) as Formula?,
            if (parcel.readInt() == 0) null else StockDetailHeaderBookmarkCta.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
            if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
            if (parcel.readInt() == 0) null else PercentageTicking.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else (parcel.readLong()),
            if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
        )

        override fun newArray(size: Int) = arrayOfNulls<CommonMetaDataObject?>(size)
    }
}
