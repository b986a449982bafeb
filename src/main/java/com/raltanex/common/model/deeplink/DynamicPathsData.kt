/*
 * Gson wrapper reading the dynamic_deeplink_paths array into DynamicDeepLinkPath entries.
 */
package com.raltanex.common.model.deeplink

import com.google.gson.annotations.SerializedName

data class DynamicPathsData(
	@SerializedName("dynamic_deeplink_paths")
	val dynamicDeepLinkPaths: List<DynamicDeepLinkPath>? = null
)
