/*
 * A selectable bubble option read by Gson: a label, selection and enabled flags, and separate text
 * styles for the selected and unselected states.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData

/**
 * isSelected is the only var, so selection can change after decoding, and the JSON key "value"
 * fills id.
 */
data class BubbleData(
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("isSelected") var isSelected: Boolean? = null,
    @SerializedName("value") val id: String? = null,
    @SerializedName("is_enabled") val isEnabled: Boolean? = null,
    @SerializedName("selected_text_config") val selectedTextConfig: IndTextData? = null,
    @SerializedName("unselected_text_config") val unselectedTextConfig: IndTextData? = null,
    @SerializedName("track_cta") val trackCta: Cta? = null,
    @SerializedName("click_cta") val clickCta: Boolean? = null
)
