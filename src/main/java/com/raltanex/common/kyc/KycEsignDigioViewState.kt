/*
 * Holds one snapshot of what the Digio e-sign screen should show or do; the view model emits a new
 * instance per event, filling only the fields that event needs.
 */
package com.raltanex.common.kyc

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.kyc.KycDigioInitiateData
import com.raltanex.common.model.kyc.KycDigioInitiateResponse
import com.raltanex.common.model.kyc.KycDigioUiConfigData
import com.raltanex.common.model.widget.WidgetsResponse

/**
 * Every field defaults to false or null, so an unset field means that action is not requested.
 */
data class KycEsignDigioViewState(
    val showLoader: Boolean = false,
    val errorMessage: String? = null,
    val errorMessageWithRetry: String? = null,
    val fetchNextScreen: Boolean = false,
    val initDigioEsign: KycDigioInitiateResponse? = null,
    val initUi: KycDigioUiConfigData? = null,
    val openDigioWebView: String? = null,
    val showPollingProgress: Boolean = false,
    val closeDigioWebInterface: CloseDigioWebView? = null,
    val redirectResponse: CtaDetails? = null,
    val openWidgetBottomSheet: WidgetsResponse? = null,
    val handleFederalKyc: Boolean? = null,
    val postPollingData: KycDigioInitiateData? = null,
    val interceptUrl: String? = null
)
