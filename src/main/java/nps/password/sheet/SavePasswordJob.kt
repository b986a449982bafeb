package nps.password.sheet

import kotlinx.coroutines.CoroutineScope

/**
 * Saves the entered statement passwords; a field that is not enabled comes in as null.
 */
class SavePasswordJob(
    private val viewModel: NpsPasswordViewModel,
    private val karvyPassword: String?,
    private val nsdlPassword: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.savePassword(karvyPassword, nsdlPassword)
    }
}
