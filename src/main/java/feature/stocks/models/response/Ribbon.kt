package feature.stocks.models.response

import com.raltanex.common.model.ImageUrl
import rg.b_2

/**
 * The colour stays a raw String here; nothing in this class parses or checks it.
 */
data class Ribbon(
    @b_2("icon")
    val icon: ImageUrl? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("bgColor")
    val bgColor: String? = null
)
