package feature.stocks.models.response

import com.raltanex.common.model.Cta
import app.config.WidgetConfig
import rg.b_2

/**
 * widgets may be null, and statusBarColor stays an unparsed String.
 */
data class Data(

    @b_2("cta") val cta: Cta? = null,
    @b_2("statusBarColor") val statusBarColor: String? = null,
    @b_2("widgets") val widgets: List<WidgetConfig>? = null
)
