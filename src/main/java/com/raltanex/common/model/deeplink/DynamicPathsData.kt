package com.raltanex.common.model.deeplink

import rg.b_2

/**
 * The list may be null as well as empty, so check both.
 */
data class DynamicPathsData(
	@b_2("dynamic_deeplink_paths")
	val dynamicDeepLinkPaths: List<DynamicDeepLinkPath>? = null
)
