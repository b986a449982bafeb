/*
 * Opens the device's email app on a debounced click after logging the step's analytics event, and
 * shows a toast when no app can take the request.
 */
package zalrotra

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import app.common.format.showToast
import app.common.view.DebouncedClickListener
import app.ui.AnalyticsTracker
import feature.stocks.models.response.ZalroTraScreenConfigStepsData

class EmailIntentClickListener(val stepsData: ZalroTraScreenConfigStepsData, val holder: UploadDocInstructionsViewHolder) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        holder.itemView.context?.let {
            val eventName = stepsData.eventName
            // A null event name is tracked as an empty string.
            AnalyticsTracker.trackEvent(it, eventName.orEmpty(), stepsData.eventProps);

            // Opens the device's email app
            val emailIntent = Intent(Intent.ACTION_MAIN)
            // ACTION_MAIN with CATEGORY_APP_EMAIL launches the email app itself rather than
            // composing a message.
            emailIntent.addCategory(Intent.CATEGORY_APP_EMAIL)
            // NEW_TASK lets the start work from a context that is not an activity.
            emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                it.startActivity(emailIntent)
            } catch (e: ActivityNotFoundException) {
                // Without this catch a device with no email app would throw on the click.
                showToast(0, it, "There are no email clients installed on your device.")
            }
        }
    }

}
