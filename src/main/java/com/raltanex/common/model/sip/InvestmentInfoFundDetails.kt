package com.raltanex.common.model.sip

import com.raltanex.common.model.CommonInfoResponse
import com.raltanex.common.model.CtaTransactions
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.Request
import rg.b_2

/**
 * The fund part of an investment-info answer (InvestmentInfoData.fundDetails): what the SIP /
 * lumpsum amount widget shows for one fund (name, image, header), the amount limits and defaults
 * of each investment type, SIP frequency, step-up, start-today and mandate settings, the exchange
 * choice, the approximate-value formulas and the ribbons. Every field may be absent.
 */
data class InvestmentInfoFundDetails(
    @b_2("name")
    val name: String? = null,
    @b_2("fund_image")
    val fundImage: String? = null,
    @b_2("fund_subtitle")
    val fundSubtitle: String? = null,
    @b_2("fund_detail_navlink")
    val fundDetailNavlink: Request.Navlink? = null,
    @b_2("header_text")
    val headerText: String? = null,
    @b_2("header_image_url")
    val headerImageUrl: ImageUrl? = null,
    @b_2("is_ind_sip")
    val isIndSip: Boolean? = null,
    @b_2("sip_title")
    val sipTitle: IndTextData? = null,
    @b_2("toggle_investment_types")
    val toggleInvestmentTypes: ToggleInvestmentTypes? = null,
    @b_2("text_field_type")
    val textFieldType: String? = null,
    @b_2("add_value_1")
    val addValue1: Number? = null,
    @b_2("add_value_2")
    val addValue2: Number? = null,
    @b_2("add_value_3")
    val addValue3: Number? = null,
    @b_2("hide_quick_fill_options")
    val hideQuickFillOptions: Boolean? = null,
    @b_2("default_lumpsum_amount")
    val defaultLumpsumAmount: Double? = null,
    @b_2("min_lumpsum")
    val minLumpsum: Double? = null,
    @b_2("max_lumpsum_amount")
    val maxLumpsumAmount: Double? = null,
    @b_2("lumpsum_multiplier")
    val lumpsumMultiplier: Float? = null,
    @b_2("deafult_sip_amount")
    val deafultSipAmount: Double? = null,
    @b_2("min_sip")
    val minSip: Double? = null,
    @b_2("max_sip_amount")
    val maxSipAmount: Double? = null,
    @b_2("sip_multiplier")
    val sipMultiplier: Number? = null,
    @b_2("amount_validation_error")
    val amountValidationError: String? = null,
    @b_2("sip_frequency")
    val sipFrequency: MelnoZaFrequency? = null,
    @b_2("sip_date_title")
    val sipDateTitle: String? = null,
    @b_2("deafult_sip_start_date")
    val deafultSipStartDate: String? = null,
    @b_2("sip_sub_option_default_text")
    val sipSubOptionDefaultText: String? = null,
    @b_2("note_info")
    val noteInfo: NoteInfo? = null,
    @b_2("benefit_title")
    val benefitTitle: String? = null,
    @b_2("how_sip_works")
    val howSipWorks: IndTextData? = null,
    @b_2("hide_help_icon")
    val hideHelpIcon: Boolean? = null,
    @b_2("stepup")
    val stepup: Stepup? = null,
    @b_2("is_stepup_active")
    val isIsStepupActive: Boolean? = null,
    @b_2("is_step_up_visible")
    val isStepUpVisible: Boolean? = null,
    @b_2("stepup_validation_error")
    val stepupValidationError: String? = null,
    @b_2("today_investment")
    val todayInvestment: NoteInfo? = null,
    @b_2("is_today_investment_allowed")
    val isIsTodayInvestmentAllowed: Boolean? = null,
    @b_2("is_today_investment_state_active")
    val isIsTodayInvestmentStateActive: Boolean? = null,
    @b_2("is_first_installment_today_visible")
    val isFirstInstallmentTodayVisible: Boolean? = null,
    @b_2("upcoming_sip")
    val upcomingSip: NoteInfo? = null,
    @b_2("sip_payment_card")
    val sipPaymentCard: SipPaymentCard? = null,
    @b_2("benefits_projection")
    val benefitsProjection: NoteInfo? = null,
    @b_2("is_calculator_visible")
    val isCalculatorVisible: Boolean? = null,
    @b_2("projected_value")
    val projectedValue: Double? = null,
    @b_2("time_period")
    val timePeriod: Int? = null,
    @b_2("sip_info")
    val sipInfo: Stepup? = null,
    @b_2("approximate_value_text")
    val approxValueText: IndTextData? = null,
    @b_2("approximate_value_style")
    val approxValueStyle: IndTextData? = null,
    @b_2("approximate_value_formula")
    val approxFormulas: HashMap<String, ApproxFormulas>? = null,
    @b_2("sip_toggle_approx_values")
    val sipToggleApproxValues: HashMap<String, SipToggleApproxValues>? = null,
    @b_2("exchange_detail")
    val exchangeDetail: ExchangeDetail? = null,
    @b_2("mandate_data")
    val mandateData: QuataRelData? = null,
    @b_2("tnc_data")
    val tncData: TncData? = null,
    @b_2("is_cta_enabled")
    val isCtaEnabled: Boolean? = null,
    @b_2("cta")
    val cta: CtaTransactions? = null,
) {
    /** The exchanges the order can go to; the widget marks the chosen one in toggleValue. */
    data class ExchangeDetail(
        @b_2("toggle_value")
        val toggleValue: List<ToggleValueData>? = null,
        @b_2("info")
        val info: CommonInfoResponse.InfoContent? = null,
    )
}
