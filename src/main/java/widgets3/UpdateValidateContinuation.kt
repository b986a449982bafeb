/*
 * Suspend function that ignores its coroutine scope and passes the stored flag to setValidated.
 */
package widgets3

import kotlinx.coroutines.CoroutineScope

class UpdateValidateContinuation(
    private val view: AlphaNumericInputWidget,
    private val validate: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        view.setValidated(validate)
    }
}
