package app.mutualfunds.explore

import feature.mutualfunds.models.funddetails.BottomSheetMFCta

/**
 * Listener called when a [BottomSheetMFCta] is clicked.
 */
interface BottomSheetCtaCallback {
    /**
     * @param cta [BottomSheetMFCta] that was clicked.
     */
    fun onCta(cta:BottomSheetMFCta)
}
