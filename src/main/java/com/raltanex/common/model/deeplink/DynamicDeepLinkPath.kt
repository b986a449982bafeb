package com.raltanex.common.model.deeplink

import rg.b_2

/**
 * Every field may be null, including isRouteDirectly, so callers must handle null values.
 */
data class DynamicDeepLinkPath(
	@b_2("path")
	val path: String? = null,
	@b_2("routeModule")
	val routeModule: String? = null,
	@b_2("route")
	val route: String? = null,
	@b_2("isRouteDirectly")
	val isRouteDirectly: Boolean? = null,
	@b_2("router")
	val router: String? = null
)
