/*
 * Holds a toggle row parsed from JSON: title, subtitle, on/off state, toggle styling, a general
 * action and a toggle action.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData

/**
 * isEnabled is a var, so the toggle state can be updated in place after parsing. Null means the
 * JSON gave no state.
 */
data class TitleSubtitleToggleWidgetData(
        @SerializedName("title1") val title: IndTextData? = null,
        @SerializedName("title2") val subtitle: IndTextData? = null,
        @SerializedName("is_enabled") var isEnabled: Boolean? = null,
        @SerializedName("toggle_config") val toggleConfig: ToggleConfig? = null,
        @SerializedName("cta") val cta: Cta? = null,
        @SerializedName("toggle_cta") val toggleCta: Cta? = null
)
