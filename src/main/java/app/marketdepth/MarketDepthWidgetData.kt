/*
 * Gson model for the market depth widget's settings: heading, elevation, toggle options, expand
 * and collapse CTAs, an error toast and an initial row count, all nullable with null defaults.
 */
package app.marketdepth

import app.widget2.ToastWidgetConfig
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class MarketDepthWidgetData(
    @SerializedName("heading") val heading: IndTextData? = null,
    @SerializedName("elevation") val elevation: Int? = null,
    @SerializedName("toggle") val toggle: List<ToggleData>? = null,
    @SerializedName("collapseCta") val collapseCta: Cta? = null,
    @SerializedName("expandCta") val expandCta: Cta? = null,
    @SerializedName("errorToast") val errorToast: ToastWidgetConfig? = null,
    @SerializedName("initRowsCount") val initRowsCount: Int? = null
) {
    /**
     * withToggle is an extension declared inside the companion, so callers need the companion in
     * scope, for example with(MarketDepthWidgetData) { data.withToggle(list) }.
     */
    companion object {
        // Copy of the data with only the toggle list replaced.
        fun MarketDepthWidgetData.withToggle(toggle: ArrayList<ToggleData>?): MarketDepthWidgetData {
            return this.copy(toggle = toggle)
        }
    }
}
