/*
 * Gson-mapped deep-link path entry naming its route module, route and router, plus a nullable flag
 * for routing directly.
 */
package com.raltanex.common.model.deeplink

import com.google.gson.annotations.SerializedName

data class DynamicDeepLinkPath(
	@SerializedName("path")
	val path: String? = null,
	@SerializedName("routeModule")
	val routeModule: String? = null,
	@SerializedName("route")
	val route: String? = null,
	@SerializedName("isRouteDirectly")
	val isRouteDirectly: Boolean? = null,
	@SerializedName("router")
	val router: String? = null
)
