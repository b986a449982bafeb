/*
 * An optional image plus four optional texts, read by Gson from the JSON keys shown and made
 * Parcelable so it can travel in Android bundles.
 */
package feature.mutualfunds.models.stp

import android.os.Parcelable

import com.raltanex.common.model.ImageData

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class BenefitsData(
    @SerializedName("image")
    val image: ImageData? = null,
    @SerializedName("text1")
    val text1: String? = null,
    @SerializedName("text2")
    val text2: String? = null,
    @SerializedName("text3")
    val text3: String? = null,
    @SerializedName("text4")
    val text4: String? = null
): Parcelable
