package feature.stocks.models.response

import com.raltanex.common.model.ImageUrl

import rg.b_2

/**
 * Both fields default to null, so callers must handle either one missing.
 */
data class Up(
    @b_2("color")
    val color: String? = null,
    @b_2("imageUrl")
    val imageUrl: ImageUrl? = null
)
