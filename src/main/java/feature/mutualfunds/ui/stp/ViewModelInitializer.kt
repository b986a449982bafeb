/*
 * Builds a StpFundSelectionViewModel from the fragment's Application. requireActivity throws if
 * the fragment is not attached.
 */
package feature.mutualfunds.ui.stp

import android.app.Application

class ViewModelInitializer(
    private val fragment: NormalStpSelectionFragment,
) :
    () -> StpFundSelectionViewModel {
    override fun invoke(): StpFundSelectionViewModel {
        val application: Application = fragment.requireActivity().application
        return StpFundSelectionViewModel(application)
    }
}
