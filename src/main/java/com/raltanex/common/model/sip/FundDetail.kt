package com.raltanex.common.model.sip

import rg.b_2

/**
 * One fund (or basket, or PFM plan) of an investment-info or order request: what is bought
 * (fund id, ISIN, basket, PFM plan and its equity/debt/bond split), how (order type, amount, SIP
 * day, tenure) and where the request came from (source name and type, remark, application
 * number). Every field is optional; the first five are also passed by position as
 * (isin, fundId, lastPaymentDetails, amount, orderType).
 */
data class FundDetail(
    @b_2("isin")
    val isin: String? = null,
    @b_2("fund_id")
    val fundId: Int? = null,
    @b_2("last_payment_details")
    val lastPaymentDetails: String? = null,
    @b_2("amount")
    val amount: Long = 0,
    @b_2("order_type")
    val orderType: Int? = null,
    @b_2("amount_from_raw_value")
    val amountFromRawValue: Long? = null,
    @b_2("sip_id")
    val sipId: Int? = null,
    @b_2("tenure")
    val tenure: Int? = null,
    @b_2("basket_id")
    val basketId: Int? = null,
    @b_2("source_name")
    val sourceName: String? = null,
    @b_2("source_type")
    val sourceType: String? = null,
    @b_2("remark")
    val remark: String? = null,
    @b_2("is_selected")
    val isSelected: Boolean? = null,
    @b_2("fund_image")
    val fundImage: String? = null,
    @b_2("is_custom_ui")
    val isCustomUI: Boolean? = null,
    @b_2("date_selected")
    val dateSelected: Long? = null,
    @b_2("added_time_stamp")
    val addedTimeStamp: String? = null,
    @b_2("application_number")
    val applicationNumber: String? = null,
    @b_2("pfm_id")
    val pfmId: String? = null,
    @b_2("risk_profile")
    val riskProfile: String? = null,
    @b_2("equity")
    val equity: Int? = null,
    @b_2("debt")
    val debt: Int? = null,
    @b_2("bond")
    val bond: Int? = null,
) {
    /** The stock of an in-stocks SIP (the ticker its screen sends as the isin); its investment-info URL carries it. */
    val ind_stock_id: String? get() = isin
}
