/*
 * Carries the referral prompt's content between screens as a Parcelable. writeToParcel writes
 * three strings, then the item list, then the CTA, then the two event names. The private Parcel
 * constructor, reached only through CREATOR.createFromParcel, reads them back in exactly that
 * order, so both sides must change together.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The referral prompt's content ("popup_data"): header, rows and CTAs.
 */
data class ReferData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("title_color") val titleColor: String? = null,
    @SerializedName("bg_color") val bgColor: String? = null,
    @SerializedName("item") val item: List<ReferItem?>? = null,
    @SerializedName("cta") val cta: ReferCta? = null,
    @SerializedName("open_event_name") val openEventName: String? = null,
    @SerializedName("cancel_event_name") val cancelEventName: String? = null,
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readArrayList(ReferItem::class.java.classLoader) as List<ReferItem?>?,
        parcel.readParcelable(ReferCta::class.java.classLoader),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(titleColor)
        parcel.writeString(bgColor)
        // writeList writes each ReferItem through the Parcel's generic value encoding. The
        // constructor reads the list back with ReferItem's class loader so the items can be
        // rebuilt, and a null list comes back as null.
        parcel.writeList(item)
        // writeParcelable also writes the CTA's class name, which readParcelable needs to find its
        // creator; a null CTA is written and read back as null.
        parcel.writeParcelable(cta, flags)
        parcel.writeString(openEventName)
        parcel.writeString(cancelEventName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReferData> {
        override fun createFromParcel(parcel: Parcel): ReferData = ReferData(parcel)

        override fun newArray(size: Int): Array<ReferData?> = arrayOfNulls(size)
    }
}
