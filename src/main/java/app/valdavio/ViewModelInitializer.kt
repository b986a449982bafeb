package app.valdavio

/**
 * Builds the ViewModel from the application, not from the fragment or activity.
 */
class ViewModelInitializer(private val fragment: ValdaVioBottomSheet) : () -> ValdaVioBottomSheetViewModel {

    override fun invoke(): ValdaVioBottomSheetViewModel {
        return ValdaVioBottomSheetViewModel(fragment.requireActivity().application)
    }
}
