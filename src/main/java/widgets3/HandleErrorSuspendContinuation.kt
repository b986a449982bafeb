/*
 * Suspend lambda that shows the captured error text on the alphanumeric input widget when run in a
 * coroutine; its scope argument is unused.
 */
package widgets3

import com.raltanex.common.model.IndTextData
import kotlinx.coroutines.CoroutineScope

class HandleErrorSuspendContinuation(
    private val owner: AlphaNumericInputWidget,
    private val data: IndTextData?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.showError(data)
    }
}
