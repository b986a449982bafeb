/*
 * Builds the view model for the fragment with a TechStarRepository from the application's
 * retrofitFactory; requireActivity makes this valid only while the fragment is attached.
 */
package valretra

import com.raltanex.core.BaseApplication
import feature.rewards.repo.TechStarRepository
import viewmodel.ValreTraMyActivityViewModel

class ViewModelFactory(
        private val fragment: ValreTraMyActivityFragment
) : () -> ValreTraMyActivityViewModel {

    override fun invoke(): ValreTraMyActivityViewModel {
        return ValreTraMyActivityViewModel(
                TechStarRepository.getInstance(
                        (fragment.requireActivity().application as BaseApplication).retrofitFactory
                )
        )
    }
}
