package com.raltanex.common.model.sip

import com.google.gson.annotations.SerializedName

/**
 * One fund (or basket, or PFM plan) of an investment-info or order request: what is bought
 * (fund id, ISIN, basket, PFM plan and its equity/debt/bond split), how (order type, amount, SIP
 * day, tenure) and where the request came from (source name and type, remark, application
 * number). Every field is optional; the first five are also passed by position as
 * (isin, fundId, lastPaymentDetails, amount, orderType).
 */
data class FundDetail(
    @SerializedName("isin")
    val isin: String? = null,
    @SerializedName("fund_id")
    val fundId: Int? = null,
    @SerializedName("last_payment_details")
    val lastPaymentDetails: String? = null,
    @SerializedName("amount")
    val amount: Long = 0,
    @SerializedName("order_type")
    val orderType: Int? = null,
    @SerializedName("amount_from_raw_value")
    val amountFromRawValue: Long? = null,
    @SerializedName("sip_id")
    val sipId: Int? = null,
    @SerializedName("tenure")
    val tenure: Int? = null,
    @SerializedName("basket_id")
    val basketId: Int? = null,
    @SerializedName("source_name")
    val sourceName: String? = null,
    @SerializedName("source_type")
    val sourceType: String? = null,
    @SerializedName("remark")
    val remark: String? = null,
    @SerializedName("is_selected")
    val isSelected: Boolean? = null,
    @SerializedName("fund_image")
    val fundImage: String? = null,
    @SerializedName("is_custom_ui")
    val isCustomUI: Boolean? = null,
    @SerializedName("date_selected")
    val dateSelected: Long? = null,
    @SerializedName("added_time_stamp")
    val addedTimeStamp: String? = null,
    @SerializedName("application_number")
    val applicationNumber: String? = null,
    @SerializedName("pfm_id")
    val pfmId: String? = null,
    @SerializedName("risk_profile")
    val riskProfile: String? = null,
    @SerializedName("equity")
    val equity: Int? = null,
    @SerializedName("debt")
    val debt: Int? = null,
    @SerializedName("bond")
    val bond: Int? = null,
) {
    /** The stock of an in-stocks SIP (the ticker its screen sends as the isin); its investment-info URL carries it. */
    val ind_stock_id: String? get() = isin
}
