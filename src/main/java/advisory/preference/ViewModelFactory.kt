/*
 * Builds the advisory preference view model from the fragment's activity, passing the application
 * and a repository obtained from it; requireActivity throws if the fragment is detached.
 */
package advisory.preference

import app.data.coroutines.CommonRepository
import com.raltanex.core.BaseApplication

class ViewModelFactory(private val fragment: AdvisoryPreferencesFragment) : () -> AdvisoryPreferenceViewModel {

    override fun invoke(): AdvisoryPreferenceViewModel {
        return AdvisoryPreferenceViewModel(
            fragment.requireActivity().application as BaseApplication,
            CommonRepository.getInstance(fragment.requireActivity().application as BaseApplication)
        )
    }
}
