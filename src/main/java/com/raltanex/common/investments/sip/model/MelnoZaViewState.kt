package com.raltanex.common.investments.sip.model

/**
 * Every field has a default, so MelnoZaViewState() is a blank state with showLoader false.
 */
data class MelnoZaViewState(
    val showLoader: Boolean = false,
    val errorMessage: String? = null,
    val melnoZaFrequency: String? = null,
    val melnoZaFrequencyValue: String? = null,
    val stepUpFrequency: String? = null,
    val melnoZaSubOptionKey: String? = null,
    val melnoZaSubOptionValue: String? = null,
    val contextualInfo: SipContextualInfo? = null,
    val stepUpFrequencyValue: String? = null,
)
