/*
 * Gson model pairing optional collapse and expand icon images, read from the collapse_icon and
 * expand_icon keys.
 */
package app.collapsible

import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

data class TrailingContentData(
    @SerializedName("collapse_icon")
    val collapseIcon: ImageUrl? = null,
    @SerializedName("expand_icon")
    val expandIcon: ImageUrl? = null
)
