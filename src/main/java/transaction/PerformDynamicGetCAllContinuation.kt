package transaction

import com.raltanex.common.model.BaseResponse
import v60.y_2
import kotlin.coroutines.Continuation

/**
 * Calls a CTA's url without a body. completion is the caller's unused continuation slot.
 */
class PerformDynamicGetCAllContinuation(
    private val repository: TransactionRepository,
    private val ctaUrl: String,
    @Suppress("unused") private val completion: Continuation<*>?
) : suspend () -> y_2<BaseResponse> {
    override suspend fun invoke(): y_2<BaseResponse> = repository.performDynamicGetCAll(ctaUrl)
}
