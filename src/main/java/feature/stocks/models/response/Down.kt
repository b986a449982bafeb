package feature.stocks.models.response

import com.raltanex.common.model.ImageUrl
import rg.b_2

/**
 * Every field defaults to null, so Down() with no arguments is valid.
 */
data class Down(

    @b_2("color") val color: String? = null,
    @b_2("imageUrl") val imageUrl: ImageUrl? = null
)
