/*
 * Holds the payment options screen's loader flag, error text and dialogs to show.
 */
package app.payment.paymentoptions

import com.raltanex.common.model.DialogData

data class PaymentOptionsViewState(
    val showLoader: Boolean = false,
    val showError: String? = null,
    val retryErrorDialog: RetryErrorDialog? = null,
    val showDialog: DialogData? = null
)
