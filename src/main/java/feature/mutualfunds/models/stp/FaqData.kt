/*
 * Models a serialized FAQ block with header title and icon, help entries and an open flag.
 */
package feature.mutualfunds.models.stp

import com.raltanex.common.model.HelpData
import com.raltanex.common.model.ImageData
import com.google.gson.annotations.SerializedName

/**
 * Only isWidgetOpen is var, so its open state can change in place.
 */
data class FaqData(
    @SerializedName("header_title")
    val headerTitle: String? = "FAQ's",
    @SerializedName("header_icon")
    val headerIcon: ImageData? = null,
    val faqs: List<HelpData>? = null,
    var isWidgetOpen: Boolean? = false
)
