/*
 * Factory lambda that builds FolioSelectionViewModel from the application of the sheet's activity.
 */
package mutualfunds.folioselection

class ViewModelInitializer(private val fragment: FolioSelectionBottomSheet) :
    () -> FolioSelectionViewModel {
    override fun invoke() = FolioSelectionViewModel(fragment.requireActivity().application)
}
