package feature.mutualfunds.models.response

import rg.b_2

/**
 * Each of the three colors may be null independently, since all default to null.
 */
data class BGColorData (
        @b_2("start_color" ) val startColor : String? = null,
        @b_2("mid_color"   ) val midColor   : String? = null,
        @b_2("end_color"   ) val endColor   : String? = null
)
