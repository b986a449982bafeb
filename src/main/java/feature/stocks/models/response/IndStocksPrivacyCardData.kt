/*
 * Gson model for the privacy card's payload; every field is nullable and defaults to null when its
 * JSON key is absent.
 */
package feature.stocks.models.response

import androidx.annotation.Keep
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

@Keep
data class IndStocksPrivacyCardData(
    @SerializedName("cta")
    val cta: Cta? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("icon")
    val icon: ImageUrl? = null
)
