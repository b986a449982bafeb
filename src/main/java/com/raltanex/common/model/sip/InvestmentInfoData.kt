package com.raltanex.common.model.sip

import com.raltanex.common.indwidget.solvirel.model.RibbonData
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndPriraViaItem

import rg.b_2

/**
 * Only eventName has no default, so Kotlin callers must pass it, even as null. isSuccess,
 * hideToggle and fundId may be null rather than false or zero. Unlike HowSipWorksData, this class
 * is not Parcelable.
 */
data class InvestmentInfoData(
    @b_2("success")
    val isSuccess: Boolean? = null,
    @b_2("fund_id")
    val fundId: Int? = null,
    @b_2("hide_toggle")
    val hideToggle: Boolean? = null,
    @b_2("fund_details")
    val fundDetails: InvestmentInfoFundDetails? = null,
    @b_2("tnc_data")
    val tncData: IndPriraViaItem? = null,
    @b_2("exitCta")
    val exitCta: Cta? = null,
    @b_2("ribbon_data")
    val ribbonData: RibbonData? = null,
    @b_2("sip_header")
    val sipHeader: String? = null,
    @b_2("bottomsheet_info")
    val bottomsheetInfo: HowSipWorksData? = null,
    @b_2("confirmationBox")
    val confirmationBox: ConfirmationBoxData? = null,
    @b_2("page_title")
    val pageTitle: String? = null,
    @b_2("top_banner")
    val topBanner: SwitchTopBanner? = null,
    @b_2("sip_cancel_data")
    val sipCancelData: SIPCancelData? = null,
    @b_2("back_btn_dialog_data")
    val backBtnDialogData: BackBtnDialogData? = null,
    @b_2("event_name")
    val eventName: String?,
    @b_2("event_props")
    val eventProps: Map<String, String>? = null
)
