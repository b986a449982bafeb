package app.collapsible

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

data class CollapsibleContentWidgetConfigData(
    @b_2("corner_radius")
    val cornerRadius: CornerRadius? = null,
    @b_2("bg_color")
    val bgColor: String? = null,
    @b_2("is_expanded")
    var isExpanded: Boolean? = null,
    @b_2("title1")
    val title1: IndTextData? = null,
    @b_2("title2")
    val title2: IndTextData? = null,
    @b_2("trailing_content")
    val trailingContent: TrailingContentData? = null,
    @b_2("expand_image")
    val expandImage: ImageUrl? = null,
)
