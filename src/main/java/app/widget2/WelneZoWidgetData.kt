/*
 * Layout data for the widget that WelneZoWidgetConfig reports as FOOTER_CTA_WIDGET: background
 * colours, up to three buttons, a toast, two titles, separator and spacing flags, and nested
 * sections built from other widget and banner types.
 */
package app.widget2

import app.dorvefen.DorveFenWidgetData
import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.kycwidgets.config.ToastWidgetData
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import profile.widgets.ProfileLogoutWidgetConfig
import app.config.WidgetConfig

/**
 * Every field is nullable with a null default, so any JSON key that is absent stays null. checkbox
 * has the general type WidgetConfig, so the subclass it becomes depends on how Gson is set up for
 * that type. The key "floating_action_cta" fills dorveFenWidget, and "page_footer" holds a whole
 * ProfileLogoutWidgetConfig.
 */
data class WelneZoWidgetData(
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("contentBgColor") val contentBgColor: String? = null,
    @SerializedName("button1") val button1: CtaDetails? = null,
    @SerializedName("button2") val button2: CtaDetails? = null,
    @SerializedName("button3") val button3: CtaDetails? = null,
    @SerializedName("toast") val toast: ToastWidgetData? = null,
    @SerializedName("checkbox") val checkbox: WidgetConfig? = null,
    @SerializedName("bottom_banners") val bottomBanners: BottomBannersResponse? = null,
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("is_separator_visible") val isSeparatorVisible: Boolean? = null,
    @SerializedName("info_cta") val infoCta: Cta? = null,
    @SerializedName("floating_action_cta") val dorveFenWidget: DorveFenWidgetData? = null,
    @SerializedName("page_footer") val pageFooter: ProfileLogoutWidgetConfig? = null,
    @SerializedName("bgProps") val bgProps: BgStrokeProperties? = null,
    @SerializedName("makeButtonWrapContent") val makeButtonWrapContent: Boolean? = null,
    @SerializedName("applySpacing") val applySpacing: Boolean? = null,
    @SerializedName("toggle_button_id") val toggleButtonId: String? = null,
)
