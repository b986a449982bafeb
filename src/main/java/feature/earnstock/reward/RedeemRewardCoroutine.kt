/*
 * Calls the repository to redeem a reward through RemoteSource.safeApiCall and turns the outcome
 * into a UiState on redeemResult. A success without data and unmatched result types leave the
 * state unchanged.
 */
package feature.earnstock.reward

import androidx.activity.r_2
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import app.resource.UiState

suspend fun EarnStockViewModel.redeemRewardCoroutine(
    rewardId: Long,
) {
    when (val result = RemoteSource.safeApiCall { repository.redeemReward(rewardId) }) {

        is Result.Success -> {
            // When the response body has no data, nothing is posted, so the observer stays on the
            // Idle value set before the request.
            if (result.data.data != null) {
                redeemResult.setValue(UiState.Success(result.data.data!!))
            }

        }

        is Result.SuccessWithNoContent -> {
            r_2.l("Something went wrong. Please try again later.", redeemResult)
        }

        is Result.Error -> {
            redeemResult.setValue(UiState.Failure(result.error.message))
        }

        else -> {
        }
    }
}
