/*
 * Fetches a common widget call-to-action response from a fixed endpoint.
 */
package feature.mutualfunds.data

import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import retrofit2.Response

/**
 * As a no-argument suspend function, an instance can be passed wherever such a loader is expected.
 */
class MfCentralNextPageFetch(private val repository: MutualFundRepository) : suspend () -> Response<CommonWidgetCtaApiResponse> {

    override suspend fun invoke(): Response<CommonWidgetCtaApiResponse> =
        repository.api.getCommonWidgetCta("https://mf-tracking-ext.fundtracker.example/public/v1/ecas/next-action/")
}
