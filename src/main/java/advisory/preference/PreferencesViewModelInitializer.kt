/*
 * Builds an AdvisoryPreferenceViewModel with the application and the shared CommonRepository.
 * requireActivity throws if the fragment is not attached, and the cast throws if the application
 * is not a BaseApplication.
 */
package advisory.preference

import androidx.fragment.app.Fragment
import app.data.coroutines.CommonRepository
import com.raltanex.core.BaseApplication

class PreferencesViewModelInitializer(private val fragment: Fragment): () -> AdvisoryPreferenceViewModel {
    override fun invoke(): AdvisoryPreferenceViewModel  {
        val context = (fragment.requireActivity().application) as BaseApplication
        val repository = CommonRepository.getInstance(context)
        return AdvisoryPreferenceViewModel(
            context,
            repository
        )
    }

}
