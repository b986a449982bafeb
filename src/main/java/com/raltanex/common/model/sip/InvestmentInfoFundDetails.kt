package com.raltanex.common.model.sip

import com.raltanex.common.model.CommonInfoResponse
import com.raltanex.common.model.CtaTransactions
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.Request
import com.google.gson.annotations.SerializedName

/**
 * The fund part of an investment-info answer (InvestmentInfoData.fundDetails): what the SIP /
 * lumpsum amount widget shows for one fund (name, image, header), the amount limits and defaults
 * of each investment type, SIP frequency, step-up, start-today and mandate settings, the exchange
 * choice, the approximate-value formulas and the ribbons. Every field may be absent.
 */
data class InvestmentInfoFundDetails(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("fund_image")
    val fundImage: String? = null,
    @SerializedName("fund_subtitle")
    val fundSubtitle: String? = null,
    @SerializedName("fund_detail_navlink")
    val fundDetailNavlink: Request.Navlink? = null,
    @SerializedName("header_text")
    val headerText: String? = null,
    @SerializedName("header_image_url")
    val headerImageUrl: ImageUrl? = null,
    @SerializedName("is_ind_sip")
    val isIndSip: Boolean? = null,
    @SerializedName("sip_title")
    val sipTitle: IndTextData? = null,
    @SerializedName("toggle_investment_types")
    val toggleInvestmentTypes: ToggleInvestmentTypes? = null,
    @SerializedName("text_field_type")
    val textFieldType: String? = null,
    @SerializedName("add_value_1")
    val addValue1: Number? = null,
    @SerializedName("add_value_2")
    val addValue2: Number? = null,
    @SerializedName("add_value_3")
    val addValue3: Number? = null,
    @SerializedName("hide_quick_fill_options")
    val hideQuickFillOptions: Boolean? = null,
    @SerializedName("default_lumpsum_amount")
    val defaultLumpsumAmount: Double? = null,
    @SerializedName("min_lumpsum")
    val minLumpsum: Double? = null,
    @SerializedName("max_lumpsum_amount")
    val maxLumpsumAmount: Double? = null,
    @SerializedName("lumpsum_multiplier")
    val lumpsumMultiplier: Float? = null,
    @SerializedName("deafult_sip_amount")
    val deafultSipAmount: Double? = null,
    @SerializedName("min_sip")
    val minSip: Double? = null,
    @SerializedName("max_sip_amount")
    val maxSipAmount: Double? = null,
    @SerializedName("sip_multiplier")
    val sipMultiplier: Number? = null,
    @SerializedName("amount_validation_error")
    val amountValidationError: String? = null,
    @SerializedName("sip_frequency")
    val sipFrequency: MelnoZaFrequency? = null,
    @SerializedName("sip_date_title")
    val sipDateTitle: String? = null,
    @SerializedName("deafult_sip_start_date")
    val deafultSipStartDate: String? = null,
    @SerializedName("sip_sub_option_default_text")
    val sipSubOptionDefaultText: String? = null,
    @SerializedName("note_info")
    val noteInfo: NoteInfo? = null,
    @SerializedName("benefit_title")
    val benefitTitle: String? = null,
    @SerializedName("how_sip_works")
    val howSipWorks: IndTextData? = null,
    @SerializedName("hide_help_icon")
    val hideHelpIcon: Boolean? = null,
    @SerializedName("stepup")
    val stepup: Stepup? = null,
    @SerializedName("is_stepup_active")
    val isIsStepupActive: Boolean? = null,
    @SerializedName("is_step_up_visible")
    val isStepUpVisible: Boolean? = null,
    @SerializedName("stepup_validation_error")
    val stepupValidationError: String? = null,
    @SerializedName("today_investment")
    val todayInvestment: NoteInfo? = null,
    @SerializedName("is_today_investment_allowed")
    val isIsTodayInvestmentAllowed: Boolean? = null,
    @SerializedName("is_today_investment_state_active")
    val isIsTodayInvestmentStateActive: Boolean? = null,
    @SerializedName("is_first_installment_today_visible")
    val isFirstInstallmentTodayVisible: Boolean? = null,
    @SerializedName("upcoming_sip")
    val upcomingSip: NoteInfo? = null,
    @SerializedName("sip_payment_card")
    val sipPaymentCard: SipPaymentCard? = null,
    @SerializedName("benefits_projection")
    val benefitsProjection: NoteInfo? = null,
    @SerializedName("is_calculator_visible")
    val isCalculatorVisible: Boolean? = null,
    @SerializedName("projected_value")
    val projectedValue: Double? = null,
    @SerializedName("time_period")
    val timePeriod: Int? = null,
    @SerializedName("sip_info")
    val sipInfo: Stepup? = null,
    @SerializedName("approximate_value_text")
    val approxValueText: IndTextData? = null,
    @SerializedName("approximate_value_style")
    val approxValueStyle: IndTextData? = null,
    @SerializedName("approximate_value_formula")
    val approxFormulas: HashMap<String, ApproxFormulas>? = null,
    @SerializedName("sip_toggle_approx_values")
    val sipToggleApproxValues: HashMap<String, SipToggleApproxValues>? = null,
    @SerializedName("exchange_detail")
    val exchangeDetail: ExchangeDetail? = null,
    @SerializedName("mandate_data")
    val mandateData: QuataRelData? = null,
    @SerializedName("tnc_data")
    val tncData: TncData? = null,
    @SerializedName("is_cta_enabled")
    val isCtaEnabled: Boolean? = null,
    @SerializedName("cta")
    val cta: CtaTransactions? = null,
) {
    /** The exchanges the order can go to; the widget marks the chosen one in toggleValue. */
    data class ExchangeDetail(
        @SerializedName("toggle_value")
        val toggleValue: List<ToggleValueData>? = null,
        @SerializedName("info")
        val info: CommonInfoResponse.InfoContent? = null,
    )
}
