/*
 * Holds title-subtitle items with a width ratio and span count. It turns the raw orientation
 * string into a LayoutType for layout code.
 */
package app.creditcard

import com.google.gson.annotations.SerializedName

data class TitleSubtitleItemsWidgetData(
    @SerializedName("itemWidthRatio") val itemWidthRatio: Float? = null,
    @SerializedName("list") val list: List<TitleSubtitleItemData>? = null,
    @SerializedName("orientation") private val orientation: String? = null,
    @SerializedName("span_count") val spanCount: Int? = null
) {
    /**
     * Matching ignores case, so "Horizontal" gives HORIZONTAL. Null, empty or unknown strings such
     * as "list" fall back to GRID.
     */
    fun getOrientation(): LayoutType {
        return when(orientation?.lowercase()) {
            ORIENTATION_TYPE_HORIZONTAL -> LayoutType.HORIZONTAL
            ORIENTATION_TYPE_VERTICAL -> LayoutType.VERTICAL
            ORIENTATION_TYPE_STAGGERED -> LayoutType.STAGGERED
            ORIENTATION_TYPE_GRID -> LayoutType.GRID
            else -> LayoutType.GRID
        }
    }

    /**
     * Keys that getOrientation compares against. They must stay lowercase because the input is
     * lowercased first.
     */
    companion object {
        const val ORIENTATION_TYPE_HORIZONTAL = "horizontal"
        const val ORIENTATION_TYPE_VERTICAL = "vertical"
        const val ORIENTATION_TYPE_GRID = "grid"
        const val ORIENTATION_TYPE_STAGGERED = "staggered"
    }
}
