package app.collapsible

import com.raltanex.common.model.ImageUrl
import rg.b_2

/**
 * Holds separate icons for the collapse and expand states. Either may be absent.
 */
data class TrailingContentData(
    @b_2("collapse_icon")
    val collapseIcon: ImageUrl? = null,
    @b_2("expand_icon")
    val expandIcon: ImageUrl? = null
)
