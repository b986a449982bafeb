/*
 * Handles the Continue tap on the folio sheet. With no folio selected it shows a toast and stops.
 * Otherwise it logs two analytics events labelled by order type, then takes one of two routes. If
 * the last reported choice was a SIP, it opens FolioSelectionInfoSheet as a child of the sheet,
 * passing the folio id and SIP basket info. If not, it runs the response's continue CTA through
 * handleCtaClick. selectedFolioId and sipSelected are written through the sheet's onMessage and
 * onResult callbacks before this runs.
 */
package mutualfunds.folioselection

import android.os.Bundle
import android.view.View
import analytics.AnalyticsHelper
import app.common.format.showFragmentToast
import mutualfunds.folioselection.FolioSelectionBottomSheet.Companion.handleCtaClick
import app.common.view.DebouncedClickListener

class ContinueClickListener(private val sheet: FolioSelectionBottomSheet) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // Null and empty both count as no selection, and the sheet starts with an empty id.
        if (sheet.selectedFolioId.isNullOrEmpty()) {
            showFragmentToast(sheet, "Please select folio", 0)
        } else {
            // The first event always has the same name and carries only the order type: SIP when
            // sipInvestment is set, One-time otherwise.
            if (sheet.sipInvestment)
                AnalyticsHelper.trackFragmentPairs(
                    sheet,
                    "MF_Select_Folio_Continue_Clicked",
                    arrayOf(
                        "order_type" to "SIP"
                    ),
                    false
                )
            else
                AnalyticsHelper.trackFragmentPairs(
                    sheet,
                    "MF_Select_Folio_Continue_Clicked",
                    arrayOf(
                        "order_type" to "One-time"
                    ), false
                )

            // The second event's name changes with the order type (Select_folio_sip or
            // select_folio_LS) and carries the selected folio id as text.
            if(sheet.sipInvestment)
                AnalyticsHelper.trackFragmentPairs(
                    sheet,
                    "Select_folio_sip",
                    arrayOf(
                        "folio" to sheet.selectedFolioId.toString()
                    ),
                    false
                )
            else
                AnalyticsHelper.trackFragmentPairs(
                    sheet,
                    "select_folio_LS",
                    arrayOf(
                        "folio" to sheet.selectedFolioId.toString()
                    ),
                    false
                )

            // sipSelected comes from onResult and is separate from sipInvestment, which only
            // chooses the analytics labels.
            if (sheet.sipSelected) {
                val folioId = sheet.selectedFolioId
                val sipInfo = sheet.folioData?.sipBasketRedeemInfo
                // The info sheet opens only when the response has SIP basket info and no sheet
                // with this tag is attached yet, so repeated taps do not stack copies; without the
                // info nothing further happens.
                if(sipInfo != null && sheet.childFragmentManager.findFragmentByTag(
                        FolioSelectionInfoSheet::class.java.simpleName) == null) {
                    val fragment = FolioSelectionInfoSheet()
                    val bundle = Bundle()
                    bundle.putString(FolioSelectionInfoSheet.KEY_FOLIO_ID, folioId)
                    bundle.putParcelable(FolioSelectionInfoSheet.KEY_INFO_DATA, sipInfo)
                    fragment.arguments = bundle
                    fragment.show(
                        sheet.childFragmentManager,
                        FolioSelectionInfoSheet::class.java.simpleName
                    )
                }
            } else {
                // If folioData or its continue CTA is null, the tap ends after the analytics
                // events.
                sheet.folioData?.ctaContinueData?.handleCtaClick(sheet, sheet.selectedFolioId)
            }
        }
    }
}
