/*
 * Masthead card content as Gson fills it: title and subtitle text, their colors and a background
 * color kept as raw strings, an animated icon and a call to action, each null when its key is
 * absent.
 */
package feature.stocks.models.response

import androidx.annotation.Keep
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

@Keep
data class IndStocksBrokerMastheadCardData(
    @SerializedName(value = "cta")
    val cta: Cta? = null,
    @SerializedName(value = "title")
    val title: String? = null,
    @SerializedName(value = "subtitle")
    val subtitle: String? = null,
    @SerializedName(value = "titleColor")
    val titleColor: String? = null,
    @SerializedName(value = "subtitleColor")
    val subtitleColor: String? = null,
    @SerializedName(value = "bgColor")
    val bgColor: String? = null,
    @SerializedName(value = "animatedIcon")
    val animatedIcon: ImageUrl? = null,
)
