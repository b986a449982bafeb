package feature.stocks.models.response

import androidx.annotation.Keep
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import rg.b_2

/**
 * Only title is validated by the masthead config; cta, the colours and animatedIcon stay null when
 * absent, so callers must handle null.
 */
@Keep
data class IndStocksBrokerMastheadCardData(
    @b_2(value = "cta")
    val cta: Cta? = null,
    @b_2(value = "title")
    val title: String? = null,
    @b_2(value = "subtitle")
    val subtitle: String? = null,
    @b_2(value = "titleColor")
    val titleColor: String? = null,
    @b_2(value = "subtitleColor")
    val subtitleColor: String? = null,
    @b_2(value = "bgColor")
    val bgColor: String? = null,
    @b_2(value = "animatedIcon")
    val animatedIcon: ImageUrl? = null,
)
