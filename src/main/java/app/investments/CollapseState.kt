package app.investments

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * Every field is nullable and defaults to null.
 */
data class CollapseState(
    @rg.b_2("title") val title: IndTextData? = null,
    @rg.b_2("icon") val icon: ImageUrl? = null,
    @rg.b_2("cta") val cta: Cta? = null
)
