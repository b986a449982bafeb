/*
 * Gathers the values Gson reads from one JSON object for an investment screen: fund id and
 * details, terms, exit action, ribbon, header, info sheet, confirmation box, banner, cancel data,
 * back-button dialog and an analytics event with its properties.
 */
package com.raltanex.common.model.sip

import com.raltanex.common.indwidget.solvirel.model.RibbonData
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndPriraViaItem

import com.google.gson.annotations.SerializedName

/**
 * Every field except eventName defaults to null, so Kotlin callers must pass eventName. Most JSON
 * keys are snake_case, but exitCta and confirmationBox are camelCase. Unlike the sheet classes,
 * this class is not Parcelable.
 */
data class InvestmentInfoData(
    @SerializedName("success")
    val isSuccess: Boolean? = null,
    @SerializedName("fund_id")
    val fundId: Int? = null,
    @SerializedName("hide_toggle")
    val hideToggle: Boolean? = null,
    @SerializedName("fund_details")
    val fundDetails: InvestmentInfoFundDetails? = null,
    @SerializedName("tnc_data")
    val tncData: IndPriraViaItem? = null,
    @SerializedName("exitCta")
    val exitCta: Cta? = null,
    @SerializedName("ribbon_data")
    val ribbonData: RibbonData? = null,
    @SerializedName("sip_header")
    val sipHeader: String? = null,
    @SerializedName("bottomsheet_info")
    val bottomsheetInfo: HowSipWorksData? = null,
    @SerializedName("confirmationBox")
    val confirmationBox: ConfirmationBoxData? = null,
    @SerializedName("page_title")
    val pageTitle: String? = null,
    @SerializedName("top_banner")
    val topBanner: SwitchTopBanner? = null,
    @SerializedName("sip_cancel_data")
    val sipCancelData: SIPCancelData? = null,
    @SerializedName("back_btn_dialog_data")
    val backBtnDialogData: BackBtnDialogData? = null,
    @SerializedName("event_name")
    val eventName: String?,
    @SerializedName("event_props")
    val eventProps: Map<String, String>? = null
)
