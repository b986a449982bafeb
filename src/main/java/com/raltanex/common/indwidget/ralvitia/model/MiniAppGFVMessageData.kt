/*
 * Holds a message card's texts, colors, image and up to three call-to-action entries, filled by
 * Gson from the snake_case keys and passed between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel share one fixed field order, so the reader and writer must change
 * together. Each nullable object field is written as an int presence flag followed by the object's
 * own parcel data. Strings are written directly, and null strings come back as null.
 */
package com.raltanex.common.indwidget.ralvitia.model

import android.os.Parcel
import android.os.Parcelable
import com.raltanex.common.model.ImageData
import com.raltanex.common.model.ParcelableCtaDetails
import com.google.gson.annotations.SerializedName

data class MiniAppGFVMessageData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("cta") val cta: MiniAppGFVMessageCtaData? = null,
    @SerializedName("bg_color") val bgColor: String? = null,
    @SerializedName("text_color") val textColor: String? = null,
    @SerializedName("border_color") val borderColor: String? = null,
    @SerializedName("image") val image: ImageData? = null,
    @SerializedName("cta1") val cta1: ParcelableCtaDetails? = null,
    @SerializedName("cta2") val cta2: ParcelableCtaDetails? = null
):Parcelable {
    /**
     * A nested action with a title and a link, parceled as exactly two strings, title first.
     */
    data class MiniAppGFVMessageCtaData(
        @SerializedName("title") val title: String? = null,
        @SerializedName("link") val link:String? = null
    ):Parcelable {
        /**
         * Reads the two strings in the order writeToParcel writes them; swapping them would swap
         * title and link.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(link)
        }

        override fun describeContents(): Int {
            return 0
        }
        companion object CREATOR : Parcelable.Creator<MiniAppGFVMessageCtaData> {
            override fun createFromParcel(parcel: Parcel): MiniAppGFVMessageCtaData {
                return MiniAppGFVMessageCtaData(parcel)
            }

            override fun newArray(size: Int): Array<MiniAppGFVMessageCtaData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Mirrors writeToParcel step by step: a flag of 0 makes takeIf yield null, so createFromParcel
     * is skipped. For example, a null cta writes 0, the reader gets null, and the next readString
     * then reads bgColor. Any nonzero flag means the object's data follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { MiniAppGFVMessageCtaData.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { ImageData.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.run { ParcelableCtaDetails.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.run { ParcelableCtaDetails.CREATOR.createFromParcel(parcel) }
    )

    /**
     * The field order here defines the parcel layout that the Parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        // apply returns its non-null receiver, so the elvis branch that writes 0 runs only when
        // cta is null.
        cta?.apply {
            parcel.writeInt(1)
            cta.writeToParcel(parcel, flags)
        } ?:
            parcel.writeInt(0)
        parcel.writeString(bgColor)
        parcel.writeString(textColor)
        parcel.writeString(borderColor)
        // Inside apply, the unqualified writeToParcel resolves to the image's own method, not to
        // this class's.
        image?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?:
            parcel.writeInt(0)
        cta1?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?:
            parcel.writeInt(0)
        cta2?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?:
            parcel.writeInt(0)
    }

    /**
     * Returns 0 because the object has no file descriptors to flag.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MiniAppGFVMessageData> {
        override fun createFromParcel(parcel: Parcel): MiniAppGFVMessageData {
            return MiniAppGFVMessageData(parcel)
        }

        override fun newArray(size: Int): Array<MiniAppGFVMessageData?> {
            return arrayOfNulls(size)
        }
    }
}
