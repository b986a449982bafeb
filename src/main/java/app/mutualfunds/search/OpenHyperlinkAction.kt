/*
 * Opens a fund search item's nav-link hyperlink in the search screen, and does nothing when the
 * item has no hyperlink.
 */
package app.mutualfunds.search

import feature.mutualfunds.ui.explore.detail.ExploreCategoryDetailViewModel
import feature.mutualfunds.ui.fundsearch.SearchFundsActivity

class OpenHyperlinkAction(val activity: SearchFundsActivity, val data: ExploreCategoryDetailViewModel.FundSearchViewData) : Function0<Unit> {
  override fun invoke() {
    data.navLink.hyperlink?.let { activity.openUrl(it, false) }
  }

}
