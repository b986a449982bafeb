/*
 * Carries a card with a title, subtitle, description, colors, an image, an aspect ratio and two
 * CTA objects. Gson fills it from JSON, and Android passes it between components as a Parcelable.
 * writeToParcel flattens the fields in declaration order. The nested Creator reads that same
 * sequence back to rebuild the object, so the two methods must always change together.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommonTitleCtaModelParcelable(
    @SerializedName(value = "title")
    val title: String? = null,

    @SerializedName(value = "titleColor")
    val titleColor: String? = null,

    @SerializedName(value = "subtitle")
    val subtitle: String? = null,

    @SerializedName(value = "subtitleColor")
    val subtitleColor: String? = null,

    @SerializedName(value = "description")
    val description: String? = null,

    @SerializedName(value = "descriptionColor")
    val descriptionColor: String? = null,

    @SerializedName(value = "imageUrl")
    val imageUrl: String? = null,

    @SerializedName(value = "cta")
    val cta: ParcelableCtaDetails? = null,

    @SerializedName(value = "aspect_ratio")
    val aspectRatio: Double? = null,

    @SerializedName(value = "bgColor")
    val bgColor: String? = null,

    @SerializedName(value = "closeCta")
    val closeCta: ParcelableCtaDetails? = null,

    ) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(titleColor)
        out.writeString(subtitle)
        out.writeString(subtitleColor)
        out.writeString(description)
        out.writeString(descriptionColor)
        out.writeString(imageUrl)
        // Strings carry their own null marker, but the CTA objects and the Double do not. Each
        // gets an int flag first: 0 means null and nothing follows, and 1 means the value comes
        // next.
        if (cta == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            cta.writeToParcel(out, flags)
        }
        if (aspectRatio == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(aspectRatio)
        }
        out.writeString(bgColor)
        if (closeCta == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            closeCta.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonTitleCtaModelParcelable> = Creator()
    }

    class Creator : Parcelable.Creator<CommonTitleCtaModelParcelable> {
        override fun createFromParcel(parcel: Parcel): CommonTitleCtaModelParcelable {
            // Kotlin evaluates arguments left to right, so the reads consume the parcel in the
            // order writeToParcel wrote it. For example, a 0 flag for cta leads straight to
            // reading the aspectRatio flag.
            return CommonTitleCtaModelParcelable(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ParcelableCtaDetails.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ParcelableCtaDetails.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<CommonTitleCtaModelParcelable?> = arrayOfNulls(size)
    }

}
