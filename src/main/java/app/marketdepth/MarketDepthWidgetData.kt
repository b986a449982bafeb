package app.marketdepth

import app.widget2.ToastWidgetConfig
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import rg.b_2

data class MarketDepthWidgetData(
    @b_2("heading") val heading: IndTextData? = null,
    @b_2("elevation") val elevation: Int? = null,
    @b_2("toggle") val toggle: List<ToggleData>? = null,
    @b_2("collapseCta") val collapseCta: Cta? = null,
    @b_2("expandCta") val expandCta: Cta? = null,
    @b_2("errorToast") val errorToast: ToastWidgetConfig? = null,
    @b_2("initRowsCount") val initRowsCount: Int? = null
) {
    /**
     * withToggle is declared in the companion, so callers need the companion's scope or an import
     * of it. It takes an ArrayList, not any List.
     */
    companion object {
        // Copy of the data with only the toggle list replaced.
        fun MarketDepthWidgetData.withToggle(toggle: ArrayList<ToggleData>?): MarketDepthWidgetData {
            return this.copy(toggle = toggle)
        }
    }
}
