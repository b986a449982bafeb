package app.genericsearch

import rg.b_2

/**
 * Either bar may be null and defaults to null.
 */
data class HeaderSection(
    @b_2("nav_bar") val navBar: NavBarConfig? = null,
    @b_2("search_bar") val searchBar: SearchBarConfig? = null
)
