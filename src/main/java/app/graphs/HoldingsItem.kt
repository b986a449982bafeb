package app.graphs

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.NavlinkData

/**
 * A row of a GraphConfig table (or a column built from one): its cells, optional image and
 * navlink, and the caption shown above it unless hideCaption is true.
 */
data class HoldingsItem(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("navlink")
    val navlink: NavlinkData? = null,
    @SerializedName("cells")
    private val rowCells: List<TableCell>? = null,
    @SerializedName("holdings")
    val holdings: List<TableCell>? = null,
    @SerializedName("caption")
    val caption: CaptionData? = null,
    @SerializedName("hideCaption")
    val hideCaption: Boolean? = null,
    @SerializedName("alignStart")
    val alignStart: Boolean = false
) {
    /** The cells drawn for this item; a column built from table rows carries them as holdings. */
    val cells: List<TableCell>? get() = rowCells ?: holdings
}
