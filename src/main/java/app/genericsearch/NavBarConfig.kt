package app.genericsearch

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Both fields are optional and default to null.
 */
data class NavBarConfig(
    @b_2("left_cta") val leftCta: Cta? = null,
    @b_2("title") val title: IndTextData? = null
)
