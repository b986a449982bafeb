package transaction

import com.raltanex.common.model.BaseResponse
import retrofit2.Response
import kotlin.coroutines.Continuation

/**
 * Posts a CTA's JSON data to its url. completion is the caller's unused continuation slot.
 */
class PerformDynamicCtaActionContinuation(
    private val repository: TransactionRepository,
    private val ctaUrl: String,
    private val ctaData: String,
    @Suppress("unused") private val completion: Continuation<*>?
) : suspend () -> Response<BaseResponse> {
    override suspend fun invoke(): Response<BaseResponse> = repository.performDynamicCtaAction(ctaUrl, ctaData)
}
