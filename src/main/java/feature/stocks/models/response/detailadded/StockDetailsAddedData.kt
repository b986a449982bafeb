/*
 * Models the data block of a stock-details-added page as nested Gson data classes: a header, a
 * content section and a call-to-action. Every field is nullable with a null default, so a missing
 * key leaves null and readers must check each level before use. JSON keys map through
 * SerializedName annotations, so Kotlin property names can be renamed without changing parsing.
 */
package feature.stocks.models.response.detailadded

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IconData
import com.google.gson.annotations.SerializedName

data class StockDetailsAddedData(
    @SerializedName("header_data")
    val headerData: StockDetailsAddedHeaderData? = null,
    @SerializedName("content_data")
    val contentData: StockDetailsAddedContentData? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null,
) {
    data class StockDetailsAddedHeaderData(
        @SerializedName("icon")
        val icon: String? = null,
        @SerializedName("heading")
        val heading: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("header_bg")
        val headerBg: GradientData? = null,
    )

    /**
     * Content section; benefits stays null, not an empty list, when its key is absent.
     */
    data class StockDetailsAddedContentData(
        @SerializedName("banner")
        val banner: BannerData? = null,
        @SerializedName("auto_track_data")
        val autoTrackData: AutoTrackData? = null,
        @SerializedName("benefits")
        val benefits: List<BenefitsData>? = null,
    ) {
        /**
         * The banner uses GradientData for its background, while the text colour is a single plain
         * string.
         */
        data class BannerData(
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("subtitle")
            val subtitle: String? = null,
            @SerializedName("bg_color")
            val bgColor: GradientData? = null,
            @SerializedName("text_color")
            val textColor: String? = null,
        )

        data class AutoTrackData(
            @SerializedName("logo")
            val logo: IconData? = null,
            @SerializedName("title")
            val title: String? = null,
        )

        data class BenefitsData(
            @SerializedName("icon")
            val icon: IconData? = null,
            @SerializedName("label")
            val label: String? = null,
        )
    }
}
