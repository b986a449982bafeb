/*
 * Debounced click handler, with interval 500, that passes the insight summary's button1 primary
 * and secondary CTAs to the view's listener, if one is set.
 */
package app.alraren

import android.view.View
import com.raltanex.common.model.graphModel.InsightSummaryData
import app.common.view.DebouncedClickListener

class InsightSummaryClick(val alraRen: AlraRenView, val insightSummary: InsightSummaryData) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        alraRen.viewListener?.let {
            it.defaultTriggerCta(insightSummary.button1?.primary, secondaryCta = insightSummary.button1?.secondary)
        }
    }
}
