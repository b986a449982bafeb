package feature.payment.model.genericPayment

import com.raltanex.common.indwidget.bannerwidget.model.BannerWidgetConfig
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field is nullable and defaults to null, so any key may be absent. bottomSheetData can hold
 * further PaymentsCta objects, so a CTA can open a sheet with its own CTAs.
 */
data class PaymentsCta(
    @b_2("label")
    val label: String? = null,
    @b_2("nav_link")
    val navLink: String? = null,
    @b_2("type")
    val ctaType: String? = null,
    @b_2("click_event_name")
    val clickEventName: String? = null,
    @b_2("click_event_props")
    val clickEventProps: Map<String, Any>? = null,
    @b_2("request")
    val request: PaymentCtaRequest? = null,
    @b_2("title")
    val title: IndTextData? = null,
    @b_2("icon")
    val icon: ImageUrl? = null,
    @b_2("meta_info")
    val metaInfo: BannerWidgetConfig? = null,
    @b_2("bottomsheet_data")
    val bottomSheetData: PaymentsGenericBottomSheetData? = null,
    @b_2("bgColor")
    val bgColor: String? = null,
    @b_2("borderColor")
    val borderColor: String? = null,
    @b_2("radius")
    val radius: Int? = null,
    @b_2("handle_cta_directly")
    val handleCtaDirectly: Boolean? = null,
)
