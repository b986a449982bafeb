/*
 * Supplies a new ExploreCategoryDetailViewModel built on the activity's application, as a
 * no-argument function a view model factory can call.
 */
package feature.mutualfunds.ui.explore.detail

class ActivityViewModelFactoryProvider(private val activity: MfCaldaRioActivity) :
    () -> ExploreCategoryDetailViewModel {

    override operator fun invoke(): ExploreCategoryDetailViewModel {
        val application = activity.application
        val viewModel = ExploreCategoryDetailViewModel(application)
        return viewModel
    }
}
