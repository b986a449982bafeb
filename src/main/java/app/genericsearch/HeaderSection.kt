/*
 * Gson header model with optional navigation bar and search bar settings.
 */
package app.genericsearch

import com.google.gson.annotations.SerializedName

data class HeaderSection(
    @SerializedName("nav_bar") val navBar: NavBarConfig? = null,
    @SerializedName("search_bar") val searchBar: SearchBarConfig? = null
)
