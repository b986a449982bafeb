package transaction

import com.raltanex.common.model.BaseResponse
import v60.y_2
import kotlin.coroutines.Continuation

/**
 * Posts a CTA's JSON data to its url. completion is the caller's unused continuation slot.
 */
class PerformDynamicCtaActionContinuation(
    private val repository: TransactionRepository,
    private val ctaUrl: String,
    private val ctaData: String,
    @Suppress("unused") private val completion: Continuation<*>?
) : suspend () -> y_2<BaseResponse> {
    override suspend fun invoke(): y_2<BaseResponse> = repository.performDynamicCtaAction(ctaUrl, ctaData)
}
