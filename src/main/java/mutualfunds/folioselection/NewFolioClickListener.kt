/*
 * On a debounced tap of the new-folio button, logs MF_Create_New_Folio_Clicked with a SIP or
 * One-time order type. It then runs the response's new-folio CTA through handleCtaClick, and a
 * null CTA ends the tap there.
 */
package mutualfunds.folioselection

import android.view.View
import analytics.AnalyticsHelper
import mutualfunds.folioselection.FolioSelectionBottomSheet.Companion.handleCtaClick
import app.common.view.DebouncedClickListener

class NewFolioClickListener(private val sheet: FolioSelectionBottomSheet) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {

        if(sheet.sipInvestment) AnalyticsHelper.trackFragmentPairs(
            sheet,
            "MF_Create_New_Folio_Clicked",
            arrayOf(
                "order_type" to "SIP"
            ) ,
            false
        ) else  AnalyticsHelper.trackFragmentPairs(
            sheet,
            "MF_Create_New_Folio_Clicked",
            arrayOf(
                "order_type" to "One-time"
            ),
            false
        )

        // Passes null as the folio id even when a folio is selected.
        sheet.folioData?.ctaNewFolio?.handleCtaClick(sheet, null)
    }
}
