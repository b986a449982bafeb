/*
 * Gson model for an expandable widget with a header title, header icon, image and optional graph
 * contents.
 */
package feature.mutualfunds.models.stp

import com.raltanex.common.model.ImageData
import com.google.gson.annotations.SerializedName

/**
 * Only isWidgetOpen has no serialized name and is a var, so it is matched by its own name and
 * starts false.
 */
data class StpPersuasionGraphData(
        @SerializedName("header_title")
        val title: String? = null,
        @SerializedName("header_icon")
        val headerLogo: ImageData? = null,
        @SerializedName("image")
        val image: ImageData? = null,
        @SerializedName("is_expandable")
        val isExpandable: Boolean? = null,
        @SerializedName("contents")
        val contentData: StpPersuasionGraphContentData? = null,
        var isWidgetOpen: Boolean? = false
)
