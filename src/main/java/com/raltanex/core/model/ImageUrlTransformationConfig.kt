/*
 * Describes remote settings for rewriting image URLs: which file extensions and paths qualify, a
 * per-host map of transformation URLs, and the target quality and format.
 */
package com.raltanex.core.model

import com.google.gson.annotations.SerializedName

data class ImageUrlTransformationConfig(
    @SerializedName("is_enabled") val isEnabled: Boolean? = false,
    @SerializedName("supported_extensions")  val supportedExtensions: Set<String>? = null,
    @SerializedName("matching_paths") val matchingPaths: Set<String>? = null,
    @SerializedName("host_transformation_url_map")
    val hostTransformationUrlMap: Map<String, String>? = null,
    @SerializedName("quality") val quality: Int? = null,
    @SerializedName("format") val format: String? = null,
){
    /**
     * True only when every setting is present; isEnabled is only null-checked, so false with all
     * other fields set still gives true.
     */
    val isNotEmpty: Boolean
        get() {
            // A blank format such as " " or an empty set makes the whole result false.
            return isEnabled != null &&
                    !supportedExtensions.isNullOrEmpty() &&
                    !matchingPaths.isNullOrEmpty() &&
                    !hostTransformationUrlMap.isNullOrEmpty() &&
                    quality != null &&
                    !format.isNullOrBlank()
        }
}
