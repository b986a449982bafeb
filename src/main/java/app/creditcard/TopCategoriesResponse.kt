package app.creditcard

import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * items may be null or empty. Each entry is a TopCategoriesItemResponse.
 */
data class TopCategoriesResponse(
    @b_2("title") val title: IndTextData? = null,
    @b_2("bg_elevation") val bgElevation: Float? = null,
    @b_2("items") val items: List<TopCategoriesItemResponse>? = null,
    @b_2("bg_color") val bgColor: String? = null
)
