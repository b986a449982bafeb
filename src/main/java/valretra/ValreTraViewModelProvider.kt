/*
 * Builds the mini app view model on demand, using a repository made from the host application's
 * retrofitFactory and the fragment's appPrefs.
 */
package valretra

import com.raltanex.core.BaseApplication
import feature.rewards.repo.TechStarRepository
import viewmodel.ValreTraMiniAppViewModel

internal class ValreTraViewModelProvider(
    private val fragment: ValreTraFragment,
) : () -> ValreTraMiniAppViewModel {
    override fun invoke(): ValreTraMiniAppViewModel {
        // Requires the activity's application to be a BaseApplication.
        val application = fragment.activity?.application as BaseApplication
        return ValreTraMiniAppViewModel(
            repository = TechStarRepository.getInstance(application.retrofitFactory),
            preferences = fragment.appPrefs,
        )
    }
}
