/*
 * Loads the payment options for the view model's basket and turns them into screen data. It sets
 * the state to Idle, calls the remote source with a PaymentOptionsNewCoroutine built from the
 * database and basket id, and caches the response body in paymentOptions, where
 * updateTransactionPayment later reads the subscriber. On success each user bank becomes a
 * PaymentBankViewItem and the transaction header becomes an info card, and both are published as
 * ScreenData inside UiState.Success. An error becomes UiState.Failure.
 */
package feature.payment.ui.paymentNew.selectpayment

import app.common.format.formatRupeeDefault
import app.payment.continuations.PaymentOptionsNewCoroutine
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.payment.ui.paymentNew.model.PaymentBankViewItem
import feature.payment.ui.paymentNew.model.PaymentInfoCardViewItem
import feature.payment.ui.paymentNew.model.PaymentMethodViewItem

suspend fun SelectPaymentViewModel.getPaymentOptions() {
    // Idle is emitted first so the event handler shows its progress indicator while the call runs.
    mutableUiState.value = UiState.Idle
    when (val result = RemoteSource.safeApiCall(true, call =
    PaymentOptionsNewCoroutine(database.value, basketId))) {
        is Result.Success -> {
            val bankList = mutableListOf<PaymentBankViewItem>()
            // This is stored even when the body is null.
            paymentOptions = result.data.data
            // A missing bank list leaves bankList empty. Missing text fields become empty strings,
            // a missing bank id becomes 0, a missing isTpv defaults to true and a missing
            // supported flag to false. Only methods whose paymentOption is NETBANKING are kept.
            result.data.data?.userBanks.let { banks ->
                banks?.forEach { bank ->
                    bankList.add(PaymentBankViewItem(
                        icon = bank.bankLogoUrl ?: "",
                        bankName = bank.bankName ?: "",
                        isVerified = true,
                        availablePayments = bank.availPaymentMethods?.map { method ->
                            PaymentMethodViewItem(
                                label = method.displayName ?: "",
                                icon = method.icon ?: "",
                                coreUserBankId = bank.coreUserBankId ?: 0,
                                optionId = method.paymentOption ?: "",
                                subscriber = result.data.data?.subscriberDetails?.subscriber ?: ""
                            )
                        }?.filter { it.optionId == "NETBANKING" } ?: emptyList(),
                        coreUserBankId = bank.coreUserBankId ?: 0,
                        bankAccountNumber = bank.maskedAccountNumber ?: "",
                        isTpv = result.data.data?.subscriberDetails?.isTpv ?: true,
                        isSupported = bank.supported ?: false))
                }
            }

            val paymentInfoCardViewItem = PaymentInfoCardViewItem(
                logo = result.data.data?.transactionDetails?.headerDetails?.headerLogo,
                productName = result.data.data?.transactionDetails?.headerDetails?.headerHeading,
                subInfo = result.data.data?.transactionDetails?.headerDetails?.headerSubheading,
                label1 = "Total Amount",
                value1 = formatRupeeDefault(result.data.data?.transactionDetails?.amount))
            // The last argument is true only when the response carries no addBankPayload.
            val screenData = SelectPaymentViewModel.UiState.ScreenData(paymentInfoCardViewItem,
                bankList,
                result.data.data?.subscriberDetails?.subscriber ?: "", result.data.data?.addBankPayload == null)
            mutableUiState.value = UiState.Success(screenData)
        }

        is Result.Error -> {
            // Any other result, such as SuccessWithNoContent, falls to the empty branch and leaves
            // the state at Idle.
            mutableUiState.value = UiState.Failure(result.error.message)
        }
        else -> {}
    }

}
