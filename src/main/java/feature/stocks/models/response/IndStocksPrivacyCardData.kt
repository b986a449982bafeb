package feature.stocks.models.response

import androidx.annotation.Keep
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import rg.b_2

/**
 * Every field defaults to null, so absent keys still parse; validity depends only on description.
 */
@Keep
data class IndStocksPrivacyCardData(
    @b_2("cta")
    val cta: Cta? = null,
    @b_2("description")
    val description: String? = null,
    @b_2("icon")
    val icon: ImageUrl? = null
)
