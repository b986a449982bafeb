package feature.mutualfunds.data

import retrofit2.Response
import com.raltanex.common.model.talviRex.TalviRexResponse

/**
 * Continuation class for getting manage tracking data.
 *
 * @param repository The mutual fund repository
 */
class TalviRexDataContinuation(
    private val repository: MutualFundRepository
) {
    /**
     * Each call sends a new request. A non-2xx status comes back as a Response whose isSuccessful
     * is false, while a network failure is thrown to the caller.
     */
    suspend operator fun invoke(): Response<TalviRexResponse> {
        // The URL is absolute, so Retrofit's @Url uses it as given and ignores the base URL the
        // service was built with.
        val url = "https://mf-tracking-ext.example/public/v1/portfolio/by/connected-emails/"
        return repository.apiService.getTalviRex(url)
    }
}
