/*
 * Holds the colours, icon and title of a congratulations card, and is parcelable so it can be
 * passed in a Bundle; every field is optional.
 */
package feature.mutualfunds.models.stp

import android.os.Parcelable
import com.raltanex.common.model.ImageData
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class CongratulationsCardData(
    @SerializedName("card_background_color") val backgroundColor: String? = null,
    val icon: ImageData? = null,
    val title: String? = null,
    @SerializedName("title_color") val titleColor: String? = null

): Parcelable
