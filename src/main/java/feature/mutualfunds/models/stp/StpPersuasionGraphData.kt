package feature.mutualfunds.models.stp

import com.raltanex.common.model.ImageData
import rg.b_2

/**
 * Not Parcelable, unlike StpPersuasionTextImgData; isWidgetOpen is unannotated, mutable, and
 * defaults to false.
 */
data class StpPersuasionGraphData(
        @b_2("header_title")
        val title: String? = null,
        @b_2("header_icon")
        val headerLogo: ImageData? = null,
        @b_2("image")
        val image: ImageData? = null,
        @b_2("is_expandable")
        val isExpandable: Boolean? = null,
        @b_2("contents")
        val contentData: StpPersuasionGraphContentData? = null,
        var isWidgetOpen: Boolean? = false
)
