/*
 * Runs each emitted info's CTA through handleCtaClick with the sheet's current folio id; that call
 * may log an event, fetch data and dismiss the sheet.
 */
package mutualfunds.folioselection

import androidx.lifecycle.Observer
import feature.mutualfunds.models.gardato.FolioSelectionInfoViewData
import mutualfunds.folioselection.FolioSelectionBottomSheet.Companion.handleCtaClick

class CtaDataObserver(private val sheet: FolioSelectionBottomSheet) : Observer<FolioSelectionInfoViewData> {
    override fun onChanged(data: FolioSelectionInfoViewData) {
        data.ctaData.handleCtaClick(sheet, sheet.selectedFolioId)
    }
}
