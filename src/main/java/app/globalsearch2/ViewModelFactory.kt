/*
 * Builds the fragment view model from the shared search repository and the fragment's arguments.
 * Call it only while the fragment is attached, since requireActivity throws otherwise.
 */
package app.globalsearch2

import app.globalsearch.GlobalSearchRepository
import com.raltanex.core.BaseApplication
import globalsearch.ui.GlobalSearchFragmentViewModel

class ViewModelFactory(private val fragment: GlobalSearchFragment) :
    () -> GlobalSearchFragmentViewModel {

    override fun invoke(): GlobalSearchFragmentViewModel {
        return GlobalSearchFragmentViewModel(
            GlobalSearchRepository.getInstance(fragment.requireActivity().application as BaseApplication),
            fragment.arguments
        )
    }
}
