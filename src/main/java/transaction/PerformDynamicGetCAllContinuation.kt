package transaction

import com.raltanex.common.model.BaseResponse
import retrofit2.Response
import kotlin.coroutines.Continuation

/**
 * Calls a CTA's url without a body. completion is the caller's unused continuation slot.
 */
class PerformDynamicGetCAllContinuation(
    private val repository: TransactionRepository,
    private val ctaUrl: String,
    @Suppress("unused") private val completion: Continuation<*>?
) : suspend () -> Response<BaseResponse> {
    override suspend fun invoke(): Response<BaseResponse> = repository.performDynamicGetCAll(ctaUrl)
}
