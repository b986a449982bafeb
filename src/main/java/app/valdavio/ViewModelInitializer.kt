/*
 * Builds the shared view model from the fragment's activity application, through
 * LambdaViewModelFactory.
 */
package app.valdavio

class ViewModelInitializer(private val fragment: ValdaVioBottomSheet) : () -> ValdaVioViewModel {

    override fun invoke(): ValdaVioViewModel {
        return ValdaVioViewModel(fragment.requireActivity().application)
    }
}
