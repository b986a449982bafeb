/*
 * Sealed set of UI states and commands for the payment screens; fetchNetBankingUrl pushes
 * NetBanking into mutableUiState, and a when over this class must cover every case.
 */
package payment.viewmodel

import feature.payment.model.mandate.RecommendedMandatesResponse
import feature.payment.ui.PaymentDataBundle

sealed class PaymentState {
    object Idle : PaymentState()
    object Loading : PaymentState()
    data class NavlinkScreen(val navlink: String, val closeScreen: Boolean) : PaymentState()
    data class TransactionDetail(val navlink: String) : PaymentState()
    /**
     * Dashboard and Finish default result to -1 when no result code is given.
     */
    data class Dashboard(val result: Int = -1) : PaymentState()
    data class Finish(val result: Int = -1) : PaymentState()
    data class CurrentFragment(val currentStep: Int) : PaymentState()
    data class NetBanking(val url: String) : PaymentState()
    /**
     * Upi, BankList and ExistingMandate carry the PaymentDataBundle object itself, so a later
     * change to that bundle is visible through the state.
     */
    data class Upi(val paymentDataBundle: PaymentDataBundle) : PaymentState()
    /**
     * value is nullable, so this event may carry no number at all.
     */
    data class LogSuccessEvent(val value: Double?) : PaymentState()
    /** A SIP order is placed and its auto-pay is still to be set up. */
    object AutoPayPending : PaymentState()
    data class BankList(
        val paymentDataBundle: PaymentDataBundle
    ) : PaymentState()
    data class ExistingMandate(
        val paymentDataBundle: PaymentDataBundle,
        val data: RecommendedMandatesResponse
    ) : PaymentState()
    /**
     * Mandate states mix id types: mandateId is a String, while bankId, resendMandateId and
     * basketId are Int.
     */
    data class UploadMandate(
        val imageUrl: String,
        val bankName: String,
        val accountNumber: String,
        val mandateId: String,
        val bankId: Int,
        val resendMandateId: Int
    ) : PaymentState()
    data class VerifyEMandate(
        val basketId: Int,
        val authUrl: String,
        val bankName: String,
        val accountNumber: String,
        val mandateId: String,
        val bankLogoUrl: String?,
        val source: String
    ) : PaymentState()
}
