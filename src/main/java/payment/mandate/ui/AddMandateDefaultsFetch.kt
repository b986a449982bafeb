package payment.mandate.ui

import app.actions.FeatureBaseActivity
import app.payment.continuations.getMandateAmounts
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.payment.ui.mandate.AddMandateActivity

/**
 * Loads the basket's mandate amount limits and sets up the amount field with them: the minimum,
 * the maximum and the suggested amount. A failed request shows the error.
 */
class AddMandateDefaultsFetch(private val activity: AddMandateActivity) {
    suspend operator fun invoke() {
        when (val result = RemoteSource.safeApiCall { activity.mandateService.getMandateAmounts(activity.basketId) }) {
            is Result.Success -> {
                val data = result.data.data
                activity.setupAmountLimits(
                    data?.minMandateAmount,
                    data?.maxMandateAmount,
                    data?.suggestedMandateAmount
                )
            }
            is Result.Error -> FeatureBaseActivity.showSimpleErrorAlert(activity, result.error.message)
            else -> {}
        }
    }
}
