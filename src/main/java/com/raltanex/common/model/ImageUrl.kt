/*
 * Describes one image to display, with alternative sources (png, pdf, svg, local path, lottie
 * animation and a static lottie image) plus layout hints such as size, aspect ratio, alignment,
 * scale type, looping and span. Gson fills it from JSON, and transformCircle also accepts the
 * circle_crop key. The secondary constructors fill only the plain-image or lottie fields and leave
 * the rest null. The Parcel constructor must read fields in the same order and with the same flags
 * that writeToParcel uses.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable
import android.widget.ImageView
import com.google.gson.annotations.SerializedName

data class ImageUrl(
    @SerializedName("png") val png: String? = null,
    @SerializedName("pdf") val pdf: String? = null,
    @SerializedName("svg") val svg: String? = null,
    @SerializedName("local_path") val localPath: String? = null,
    @SerializedName("lottie") val lottie: String? = null,
    @SerializedName("static_lottie_image") val staticLottieImage: String? = null,
    @SerializedName("height") val height: Int? = null,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("aspect_ratio") val aspectRatio: Double? = null,
    @SerializedName("alignment") val alignment: String? = null,
    @SerializedName("shouldLoop") val shouldLoop: Boolean? = null,
    @SerializedName("scale_type") val scaleType: String? = null,
    @SerializedName("lottie_frequency") val lottieFrequency: Int? = null,
    @SerializedName(value = "transform_circle", alternate = ["circle_crop"]) val transformCircle: Boolean? = null,
    @SerializedName("span_for_height") val spanForHeight: Int? = null,
) : Parcelable {
    /** A plain image URL (the png slot), cropped to a circle when isRounded, at height x width. */
    constructor(image: String?, isRounded: Boolean?, height: Int?, width: Int?) :
        this(png = image, transformCircle = isRounded, height = height, width = width)

    /** A lottie animation at the given aspect ratio, looping when isLoop. */
    constructor(lottie: String?, aspectRatio: Double?, isLoop: Boolean) :
        this(lottie = lottie, aspectRatio = aspectRatio, shouldLoop = isLoop)

    /**
     * The read order is six strings, then flagged height, width and aspectRatio, the alignment
     * string, flagged shouldLoop, the scaleType string, then flagged lottieFrequency,
     * transformCircle and spanForHeight.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
    )

    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(png)
        out.writeString(pdf)
        out.writeString(svg)
        out.writeString(localPath)
        out.writeString(lottie)
        out.writeString(staticLottieImage)
        // For example, height 120 writes 1 then 120, while a null height writes only 0, so the
        // reader must check the flag before reading a value.
        height.let { if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(it) } }
        width.let { if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(it) } }
        aspectRatio.let { if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(it) } }
        out.writeString(alignment)
        shouldLoop.let { if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (it) 1 else 0) } }
        out.writeString(scaleType)
        lottieFrequency.let { if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(it) } }
        transformCircle.let { if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (it) 1 else 0) } }
        spanForHeight.let { if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(it) } }
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this static CREATOR to rebuild instances, and to size arrays, when reading
     * the parcel.
     */
    companion object CREATOR : Parcelable.Creator<ImageUrl> {
        override fun createFromParcel(parcel: Parcel): ImageUrl {
            return ImageUrl(parcel)
        }

        override fun newArray(size: Int): Array<ImageUrl?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only these exact strings match, so "fitScreen" gives CENTER_CROP, while null or an unlisted
     * spelling such as "FIT_CENTER" returns null.
     */
    fun getImageScaleType(): ImageView.ScaleType? {
        return when (scaleType) {
            "fitXY", "FIT_XY" -> ImageView.ScaleType.FIT_XY
            "fitCenter" -> ImageView.ScaleType.FIT_CENTER
            "fitScreen" -> ImageView.ScaleType.CENTER_CROP
            else -> null
        }
    }

    // Valid when at least one image source is present
    fun isValid(): Boolean {
        // Strings that are empty or only whitespace count as absent, and localPath and
        // staticLottieImage are not checked, so an instance with only a localPath returns false.
        return !(
            png.isNullOrBlank()
                && pdf.isNullOrBlank()
                && svg.isNullOrBlank()
                && lottie.isNullOrBlank()
        )
    }
}
