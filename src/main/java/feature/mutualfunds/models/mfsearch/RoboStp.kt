package feature.mutualfunds.models.mfsearch

import rg.b_2

/**
 * navLink here is a plain string, not Request.Navlink.
 */
data class RoboStp(
    @b_2("header_text")
    val headerText: String? = null,
    @b_2("nav_link")
    val navLink: String? = null
)
