/*
 * Restarts the manual models fetch inside the view model's coroutine scope, so the work is
 * cancelled with the view model rather than with the fragment.
 */
package nps.onboarding

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class RetryAction(private val fragment: NpsSelectSchemeFragment) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        with(fragment) {
            with(viewModel) {
                viewModelScope.launch {
                    fetchManualModelsCoroutine()
                }
            }
        }
    }
}
