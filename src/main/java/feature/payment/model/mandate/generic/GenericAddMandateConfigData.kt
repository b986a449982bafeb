/*
 * Holds the configuration for a screen that sets up a mandate, which Gson fills from the JSON keys
 * named in each SerializedName annotation. It carries display texts, an item logo, points for a
 * returns graph, a default limit, a SIP amount and the bounds for choosing a limit. It also
 * carries a ribbon, a call-to-action, checkbox data, and an analytics event name with its
 * properties.
 */
package feature.payment.model.mandate.generic

import com.raltanex.common.indwidget.solvirel.model.RibbonData
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageData
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson then
 * keeps those defaults for absent keys, so a missing is_slider_enabled reads as true, while an
 * explicit JSON null still gives null.
 */
data class GenericAddMandateConfigData(
    @SerializedName("page_title")
    val pageTitle: String? = null,
    @SerializedName("item_logo")
    val itemLogo: ImageData? = null,
    @SerializedName("item_name")
    val itemName: String? = null,
    @SerializedName("amount_str")
    val amountStr: String? = null,
    @SerializedName("frequency_str")
    val frequencyStr: String? = null,
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("estimation_text")
    val estimationText: String? = null,
    @SerializedName("estimation_text_subtitle")
    val estimationTextSubtitle: IndTextData? = null,
    @SerializedName("graph_data")
    val graphData: List<GenericAddMandateConfigGraphData?>? = null,
    @SerializedName("default_limit")
    val defaultLimit: Double? = null,
    @SerializedName("sip_amount")
    val sipAmount: Double? = null,
    @SerializedName("setup_max_limit")
    val setupMaxLimit: GenericAddMandateConfigMaxLimit? = null,
    @SerializedName("ribbon_data")
    val ribbonData: RibbonData? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("checkbox_data")
    val checkBoxData: CheckBoxData? = null,
    @SerializedName("is_slider_enabled")
    val isSliderEnabled: Boolean? = true,
    @SerializedName("event_name")
    val eventName: String? = null,
    @SerializedName("event_props")
    val eventProps: Map<String, String?>? = null
)
