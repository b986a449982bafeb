/*
 * One radio row read by Gson: up to three text lines, an icon for each state, an enabled flag and
 * an optional button.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * RadioTitleSubtitleWidgetConfig.selectDefaultItem passes the id of each row whose isSelected is
 * true to addApiValue, and id comes from the JSON key "value".
 */
data class RadioTitleSubtitleData(
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("title3") val title3: IndTextData? = null,
    @SerializedName("isSelected") val isSelected: Boolean? = null,
    @SerializedName("selected_icon") val selectedIcon: ImageUrl? = null,
    @SerializedName("unselected_icon") val unselectedIcon: ImageUrl? = null,
    @SerializedName("value") val id: String? = null,
    @SerializedName("is_enabled") val isEnabled: Boolean? = null,
    @SerializedName("button1") val button1: CtaDetails? = null,
)
