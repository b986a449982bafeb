package app.creditcard

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field is optional and defaults to null when left out.
 */
data class Footer(
    @b_2("bg_color") val bgColor: String? = null,
    @b_2("title1") val title1: IndTextData? = null,
    @b_2("icon") val icon: ImageUrl? = null
)
