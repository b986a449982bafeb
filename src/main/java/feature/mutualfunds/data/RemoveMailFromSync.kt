/*
 * Asks the service to delete the portfolio for a connected email, posting the email and a reason
 * to postFundAction as a map.
 */
package feature.mutualfunds.data

import com.raltanex.common.model.BaseResponse
import retrofit2.Response

class RemoveMailFromSync(
    private val repository: MutualFundRepository,
    private val email: String,
    private val reason: String
) {
    suspend operator fun invoke(): Response<BaseResponse> {
        val url = "https://mf-tracking-ext.example/public/v1/portfolio/delete/by/connected-emails/"
        // The map keys are the field names sent in the body; invoke builds a new map each time it
        // runs.
        val body = mapOf(
            "email_id" to email,
            "reason" to reason,
        )
        return repository.getApiService().postFundAction(url, body)
    }
}
