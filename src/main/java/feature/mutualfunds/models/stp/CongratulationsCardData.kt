package feature.mutualfunds.models.stp

import android.os.Parcelable
import com.raltanex.common.model.ImageData
import kotlinx.parcelize.Parcelize
import rg.b_2

/**
 * Parcelize writes every constructor property; each defaults to null, so unset values stay null.
 */
@Parcelize
data class CongratulationsCardData(
    @b_2("card_background_color") val backgroundColor: String? = null,
    val icon: ImageData? = null,
    val title: String? = null,
    @b_2("title_color") val titleColor: String? = null

): Parcelable
