/*
 * Factory that builds FolioSelectionViewModel from the sheet's hosting activity's application.
 */
package mutualfunds.folioselection

class ViewModelInitializer2(private val fragment: FolioSelectionInfoSheet) : () -> FolioSelectionViewModel {
    override fun invoke(): FolioSelectionViewModel = FolioSelectionViewModel(fragment.requireActivity().application)
}
