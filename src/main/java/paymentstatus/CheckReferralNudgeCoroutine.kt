/*
 * Fetches referral nudge data through a guarded API call and passes any returned payload to the
 * view model's applyReferralNudgeData.
 */
package paymentstatus

import app.data.coroutines.ReferralNudgeFetch
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

suspend fun PaymentStatusViewModel.checkReferralNudge(nudgeUrl: String) {
    when (
        val response = RemoteSource.safeApiCall {
            ReferralNudgeFetch(commonRepository, nudgeUrl)()
        }
    ) {
        is Result.Success -> {
            // A success whose inner data is null does nothing, the same as any non-success result.
            response.data.let { apiResponse ->
                apiResponse.data?.let { nudgeData -> applyReferralNudgeData(nudgeData) }
            }
        }

        else -> {
        }
    }
}
