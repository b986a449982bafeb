/*
 * Success result held in SipInvestmentViewState.onSuccess: a basket id plus an optional tracking
 * event.
 */
package com.raltanex.common.investments.sip.model

data class SipInvestmentSuccess(
    val basketId: Int,
    val eventObj: LumpsumSipPageViewTracking?
)
