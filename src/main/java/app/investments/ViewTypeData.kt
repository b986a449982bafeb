package app.investments

import com.raltanex.common.model.Cta
import rg.b_2

/**
 * Every field defaults to null, so absent keys stay null.
 */
data class ViewTypeData(
    @b_2("isGrid") val isGrid: Boolean? = null,
    @b_2("gridCta") val gridCta: Cta? = null,
    @b_2("listCta") val listCta: Cta? = null
)
