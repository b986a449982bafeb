/*
 * Builds a new ExploreCategoryDetailViewModel from the list fragment's host application;
 * requireActivity throws when the fragment is not attached, so this must run only while it is.
 */
package feature.mutualfunds.ui.explore.detail

class FragmentViewModelFactoryProvider(
    private val fragment: MfExploreListFragment
) : () -> ExploreCategoryDetailViewModel {

    override operator fun invoke(): ExploreCategoryDetailViewModel {
        val application = fragment.requireActivity().application
        val viewModel = ExploreCategoryDetailViewModel(application)
        return viewModel
    }
}
