/*
 * Applies a non-null dismissBottomSheet flag from the view state by storing it as
 * finishActivityOnDismiss and then dismissing; a null flag leaves the sheet open.
 */
package mutualfunds.folioselection

import androidx.lifecycle.Observer
import feature.mutualfunds.models.gardato.FolioSelectionViewState

class DismissStateObserver(private val sheet: FolioSelectionBottomSheet) :
    Observer<FolioSelectionViewState> {
    override fun onChanged(viewState: FolioSelectionViewState) {
        viewState.dismissBottomSheet?.let {
            sheet.finishActivityOnDismiss = it
            sheet.dismiss()
        }
    }
}
