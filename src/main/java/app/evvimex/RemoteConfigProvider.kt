/*
 * Supplies the CommonRepository instance for the manager's app, looked up on every invoke.
 */
package app.evvimex

import app.data.coroutines.CommonRepository

internal class RemoteConfigProvider(private val manager: FireStoreManager) : () -> CommonRepository {
    override fun invoke(): CommonRepository {
        return CommonRepository.getInstance(manager.app)
    }
}
