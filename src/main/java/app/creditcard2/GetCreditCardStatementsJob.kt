package app.creditcard2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block SelectMonthStatementSheet launches in the statements view model's scope: loads the
 * statements of reward month [rewardMonth]. The continuation argument is unused.
 */
class GetCreditCardStatementsJob(
    private val viewModel: CreditCardStatementsViewModel,
    private val rewardMonth: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getCreditCardStatements(rewardMonth)
    }
}
