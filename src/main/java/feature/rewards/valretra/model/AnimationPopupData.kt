/*
 * Gson model for an animated popup with two text lines, a logo and a delay. It is Parcelable, so
 * it can be passed in a Bundle or Intent.
 */
package feature.rewards.valretra.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnimationPopupData(
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("logo1") val logo1: ImageUrl? = null,
    @SerializedName("delay") val delay: Int? = null
): Parcelable
