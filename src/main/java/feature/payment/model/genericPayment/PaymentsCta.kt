/*
 * Describes a payment call-to-action parsed by Gson from the JSON keys in SerializedName, covering
 * label, navigation link, analytics event, request, styling and an optional bottom sheet. Every
 * property is nullable with a default, so a missing key leaves null.
 */
package feature.payment.model.genericPayment

import com.raltanex.common.indwidget.bannerwidget.model.BannerWidgetConfig
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Nesting is recursive: bottomSheetData holds its own PaymentsCta values, which may open further
 * sheets, so one JSON object can describe a tree of CTAs and sheets.
 */
data class PaymentsCta(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("nav_link")
    val navLink: String? = null,
    @SerializedName("type")
    val ctaType: String? = null,
    @SerializedName("click_event_name")
    val clickEventName: String? = null,
    @SerializedName("click_event_props")
    val clickEventProps: Map<String, Any>? = null,
    @SerializedName("request")
    val request: PaymentCtaRequest? = null,
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("icon")
    val icon: ImageUrl? = null,
    @SerializedName("meta_info")
    val metaInfo: BannerWidgetConfig? = null,
    @SerializedName("bottomsheet_data")
    val bottomSheetData: PaymentsGenericBottomSheetData? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("borderColor")
    val borderColor: String? = null,
    @SerializedName("radius")
    val radius: Int? = null,
    @SerializedName("handle_cta_directly")
    val handleCtaDirectly: Boolean? = null,
)
