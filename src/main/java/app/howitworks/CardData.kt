package app.howitworks

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field is optional and defaults to null, so any card part may be absent.
 */
data class CardData(
    @b_2("logo1")
    val logo1: ImageUrl? = null,
    @b_2("title1")
    val title1: IndTextData? = null,
    @b_2("title2")
    val title2: IndTextData? = null,
    @b_2("bgColor1")
    val bgColor1: String? = null
)
