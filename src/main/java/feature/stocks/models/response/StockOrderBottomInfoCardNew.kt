package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import rg.b_2

/**
 * Every field is nullable with a null default; allowCta may be null, distinct from false.
 */
data class StockOrderBottomInfoCardNew(
    @b_2("bgColor") val bgColor: String? = null,
    @b_2("icon") val icon: ImageUrl? = null,
    @b_2("id") val id: String? = null,
    @b_2("allow_cta") val allowCta: Boolean? = null,
    @b_2("cta") val cta: Cta? = null,
    @b_2("message") val message: TextCommon? = null,
)
