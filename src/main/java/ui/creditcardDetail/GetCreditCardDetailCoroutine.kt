package ui.creditcardDetail

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block SelectMonthStatementSheet launches in the detail view model's scope: loads the detail
 * page of statement [statementId]. The continuation argument is unused.
 */
class GetCreditCardDetailCoroutine(
    private val viewModel: CreditCardDetailViewModel,
    private val statementId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getCreditCardDetail(statementId)
    }
}
