package feature.stocks.models.response

import rg.b_2

/**
 * Either colour may be null, so a gradient can lack its start or end.
 */
data class ColorGradient(

    @b_2("start_color") val startColor: String? = null,
    @b_2("end_color") val endColor: String? = null
)
