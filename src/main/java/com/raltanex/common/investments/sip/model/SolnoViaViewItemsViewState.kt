package com.raltanex.common.investments.sip.model

/**
 * Changes the SIP screen asks the amount widget to apply (SipInvestmentWidgetView.applyViewState):
 * which switches and inputs are enabled, which groups show, the chosen SIP / step-up frequency and
 * SIP date (text and value), the text colours (colour resources) and the contextual ribbon. A null
 * field leaves that part as the widget's own rules decide.
 */
data class SolnoViaViewItemsViewState(
    val switch1Enabled: Boolean? = null,
    val switch2Enabled: Boolean? = null,
    val stepUpGroupVisibility: Boolean? = null,
    val firstInstallmentGroupVisibility: Boolean? = null,
    val sipFrequencyTvEnabled: Boolean? = null,
    val editSipDateEnabled: Boolean? = null,
    val setSipFrequencyTvTextColor: Int? = null,
    val setSipDateTextColor: Int? = null,
    val sipFreqText: String? = null,
    val sipFreqValue: String? = null,
    val sipSubOptionText: String? = null,
    val sipSubOptionValue: String? = null,
    val stepUpFreqText: String? = null,
    val stepUpFreqValue: String? = null,
    val buttonContinueEnabled: Boolean? = null,
    val disableInvestmentToggleWidget: Boolean? = null,
    val editSipDate: String? = null,
    val editSipFormattedDate: String? = null,
    val contextualData: SipContextualInfo? = null,
)
