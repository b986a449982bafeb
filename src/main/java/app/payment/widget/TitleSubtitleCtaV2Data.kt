package app.payment.widget

import com.google.gson.annotations.SerializedName

/**
 * list may be null, so readers must handle a missing list as well as an empty one.
 */
data class TitleSubtitleCtaV2Data(
    @SerializedName("list")
    val list: List<TitleSubtitleCtaV2ItemData>? = null,
) {
    // The rows under the name the widget view reads.
    val items: List<TitleSubtitleCtaV2ItemData>? get() = list
}
