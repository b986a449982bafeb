/*
 * Calculator widget model: header icon, title and subtitle, nested contents and an expandable flag
 * from JSON, plus a mutable isWidgetOpen that starts false.
 */
package feature.mutualfunds.models.stp

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageData

data class StpCalculatorData(
    @SerializedName("header_icon")
    val headerIcon: ImageData? = null,
    @SerializedName("header_title")
    val headerTitle: String? = null,
    @SerializedName("header_subtitle")
    val headerSubTitle: String? = null,
    @SerializedName("contents")
    val contentData: CalculatorData? = null,
    @SerializedName("is_expandable")
    val isExpandable: Boolean? = null,
    var isWidgetOpen: Boolean? = false
)
