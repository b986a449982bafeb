/*
 * Holds an image's png, svg and pdf sources with an optional aspect ratio and circle-crop flag,
 * filled from JSON by Gson field names and passed between Android components as a Parcelable. The
 * private Parcel constructor reads values in exactly the order writeToParcel writes them, so both
 * must change together.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ImageData(
    @SerializedName("png") val png: String?,
    @SerializedName("svg") val svg: String?,
    @SerializedName("pdf") val pdf: String?,
    @SerializedName("aspect_ratio") val aspectRatio: Double?,
    @SerializedName("circle_crop") val circleCrop: Boolean? = null,
) : Parcelable {
    /**
     * Booleans travel as ints, so a written true (flag 1, value 1) reads back as true, and flag 0
     * skips the value read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    )

    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(png)
        out.writeString(svg)
        out.writeString(pdf)
        aspectRatio.let { if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(it) } }
        circleCrop.let { if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (it) 1 else 0) } }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ImageData> {
        override fun createFromParcel(parcel: Parcel): ImageData {
            return ImageData(parcel)
        }

        override fun newArray(size: Int): Array<ImageData?> {
            return arrayOfNulls(size)
        }
    }
}
