/*
 * Holds one immutable snapshot of the KYC Digio screen: loader flags, error text or sheet, and web
 * view open or close values.
 */
package com.raltanex.android.ui.kyc.viewState

/**
 * Every field has a default, so an empty constructor call gives a state with all flags false and
 * every optional value null.
 */
data class KycDigioViewState(
    val showLoader : Boolean = false,
    val errorMessage : String? = null,
    val fetchNextScreen : Boolean = false,
    val errorBottomSheet : ShowErrorBottomSheet? = null,
    val openDigioWebView : OpenDigioWebView? = null,
    val showPollingProgress : Boolean = false,
    val closeDigioWebInterface: CloseDigioWebView? = null
)
