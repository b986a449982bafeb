/*
 * Handles taps on the withdrawal info sheet's primary call-to-action, debounced through
 * DebouncedClickListener(500L). It reads the CTA from the sheet's data, logs its analytics event
 * on an IO coroutine tied to the host activity's lifecycle, then opens the CTA's Android link in
 * the app when the type is "nav".
 */
package withdrawal.infosheet

import android.view.View
import analytics.trackEvent
import com.raltanex.common.model.ParcelableCtaDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.ui.AppUtils
import app.common.view.DebouncedClickListener

class CtaClickListener(
    private val sheet: WithdrawalInfoBottomSheet
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        // With no sheet data, no cta or no primary entry the tap does nothing, not even tracking.
        val primaryCta = sheet.getBottomSheetData()?.cta?.primary ?: return

        // A null or empty event name skips tracking, and so does a sheet that is no longer
        // attached to an activity.
        primaryCta.eventName?.takeIf { it.isNotEmpty() }?.let { eventName ->
            sheet.activity?.lifecycleScope?.launch(Dispatchers.IO) {
                sheet.trackEvent(eventName, emptyArray(), false)
            }
        }

        // Only "nav" leads to an action; any other type stops after the event is tracked.
        when (primaryCta.type) {
            "nav" -> handleNavigation(primaryCta)
        }
    }

    private fun handleNavigation(primaryCta: ParcelableCtaDetails.Cta) {
        // A missing request, navlink or Android link ends here, and an empty link is skipped on
        // the next line.
        val url = primaryCta.request?.navlink?.android ?: return
        if (url.isEmpty().not()) {
            sheet.activity?.let {
                AppUtils.openUrlInApp(it, url)
            }
        }
    }

}
