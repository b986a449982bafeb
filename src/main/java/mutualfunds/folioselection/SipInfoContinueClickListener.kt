/*
 * On a debounced tap of the info sheet's continue button, launches fetchCtaData in the view model
 * scope with the info's CTA and the sheet's folio id. A null CTA makes the tap do nothing.
 */
package mutualfunds.folioselection

import android.view.View
import androidx.lifecycle.viewModelScope
import feature.mutualfunds.models.gardato.SipBasketRedeemInfo
import kotlinx.coroutines.launch
import app.common.view.DebouncedClickListener

class SipInfoContinueClickListener(private val sheet: FolioSelectionInfoSheet, private val info: SipBasketRedeemInfo) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        sheet.viewModel.run {
            val folioId = sheet.folioId
            info.cta?.let { ctaTransactions ->
                viewModelScope.launch {
                    fetchCtaData(ctaTransactions, folioId)
                }
            }
        }
    }
}
