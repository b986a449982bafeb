package feature.payment.model.mandate.generic

import com.raltanex.common.indwidget.solvirel.model.RibbonData
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageData
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field is nullable and defaults to null, so callers must handle null for each one.
 * isSliderEnabled is the only field that defaults to true, though it can still be null. graphData
 * can be null, and its entries can also be null.
 */
data class GenericAddMandateConfigData(
    @b_2("page_title")
    val pageTitle: String? = null,
    @b_2("item_logo")
    val itemLogo: ImageData? = null,
    @b_2("item_name")
    val itemName: String? = null,
    @b_2("amount_str")
    val amountStr: String? = null,
    @b_2("frequency_str")
    val frequencyStr: String? = null,
    @b_2("start_date")
    val startDate: String? = null,
    @b_2("estimation_text")
    val estimationText: String? = null,
    @b_2("estimation_text_subtitle")
    val estimationTextSubtitle: IndTextData? = null,
    @b_2("graph_data")
    val graphData: List<GenericAddMandateConfigGraphData?>? = null,
    @b_2("default_limit")
    val defaultLimit: Double? = null,
    @b_2("sip_amount")
    val sipAmount: Double? = null,
    @b_2("setup_max_limit")
    val setupMaxLimit: GenericAddMandateConfigMaxLimit? = null,
    @b_2("ribbon_data")
    val ribbonData: RibbonData? = null,
    @b_2("cta")
    val cta: CtaDetails? = null,
    @b_2("checkbox_data")
    val checkBoxData: CheckBoxData? = null,
    @b_2("is_slider_enabled")
    val isSliderEnabled: Boolean? = true,
    @b_2("event_name")
    val eventName: String? = null,
    @b_2("event_props")
    val eventProps: Map<String, String?>? = null
)
