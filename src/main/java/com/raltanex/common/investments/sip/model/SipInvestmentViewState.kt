/*
 * Immutable snapshot of the SIP investment screen, covering loading, errors, fund info, default
 * start date and amount, tracking, the success result and CTA state. Every field defaults to false
 * or null, so a bare constructor gives an empty state, and the data class copy() can change single
 * fields.
 */
package com.raltanex.common.investments.sip.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.sip.InvestmentInfoData

data class SipInvestmentViewState(
    val showLoader: Boolean = false,
    val errorMessage: String? = null,
    val fundInfo: InvestmentInfoData? = null,
    val deafultSipStartDate: String? = null,
    val pageViewTracking:LumpsumSipPageViewTracking? = null,
    val onSuccess: SipInvestmentSuccess? =null,
    val defaultSipValue:String? = null,
    val initialSetup: Boolean? = null,
    val navlink: String? = null,
    val disableInvestmentToggleWidget: Boolean? = null,
    val closePollingBottomSheet: Boolean? = null,
    val handleCtaResponse: Cta? = null,
    val ctaText: Cta? = null,
    val disableCtaLoader: Boolean? = null,
    val isCtaLoading: Boolean? = null,
    val isShowTimer: Boolean? = null,
    val isOmaDataCallSuccess: Boolean? = null,
)
