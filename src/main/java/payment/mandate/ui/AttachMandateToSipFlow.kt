package payment.mandate.ui

import android.app.Activity
import app.actions.FeatureBaseActivity
import app.payment.continuations.AttachRecommendedMandateContinuation
import app.payment.continuations.PaymentRepository
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.payment.ui.mandate.ExistingMandateActivity

/**
 * Attaches the selected mandate to the SIP order's basket. Success closes the screen with
 * RESULT_OK; a failure hides the loader and shows the error. source names the screen the order
 * came from (goal setting, fund details or transaction history).
 */
class AttachMandateToSipFlow(
    private val activity: ExistingMandateActivity,
    val source: String
) {
    suspend operator fun invoke() {
        val mandate = activity.firstMandate ?: return
        val repository = PaymentRepository.getInstance(activity.application as BaseApplication)
        val result = RemoteSource.safeApiCall(
            call = AttachRecommendedMandateContinuation(
                repository,
                activity.paymentDataBundle.basketId,
                mandate.mandateId
            )
        )
        activity.hideLoader()
        when (result) {
            is Result.Error -> FeatureBaseActivity.showSimpleErrorAlert(activity, result.error.message)
            else -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
