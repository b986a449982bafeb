/*
 * Acts as a permission callback that reapplies remote configuration on the application scope's
 * Default dispatcher, whether or not access was granted.
 */
package app.data.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PermissionResultHandler(
    private val repository: CommonRepository,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        repository.application.scope.launch(Dispatchers.Default) {
            InitAfterSuccessFetchCall(repository).invoke(this)
        }
    }
}
