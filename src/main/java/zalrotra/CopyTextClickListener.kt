/*
 * Copies a step's copyText to the clipboard on a debounced click and logs the step's copy event to
 * analytics.
 */
package zalrotra

import analytics.AnalyticsHelper
import android.view.View
import app.common.format.copyToClipboard
import app.common.view.DebouncedClickListener
import feature.stocks.models.response.ZalroTraScreenConfigStepsData

class CopyTextClickListener(val stepsData: ZalroTraScreenConfigStepsData, val holder: UploadDocInstructionsViewHolder) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        val text: String? = stepsData.copyText
        // The text pair comes first, then any copyEventProps; a null text is logged as null but
        // copied as an empty string.
        val eventAttrs: List<Pair<String, Any?>> = buildList {
            add("text" to text)
            addAll(stepsData.copyEventProps?.toList().orEmpty())
        }
        AnalyticsHelper.trackContextEvent(holder.itemView.context, stepsData.copyEvent.orEmpty(), eventAttrs)
        holder.itemView.context?.let { it.copyToClipboard(text.orEmpty(), "Text Copied!!") }
    }

}
