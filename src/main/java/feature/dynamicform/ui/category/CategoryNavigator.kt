/*
 * Handles a tapped list item. For a Banner or a Category, it tracks the item's eventName with
 * AnalyticsHelper and then opens the item's navLink through the activity's result launcher. Any
 * other item does nothing.
 */
package feature.dynamicform.ui.category

import android.content.ActivityNotFoundException
import analytics.AnalyticsHelper
import crash.CrashReporter

internal class CategoryNavigator constructor(
    private val activity: CategoryActivity
) : (CategoryAdapterItem) -> Unit {

    override operator fun invoke(categoryAdapterViews: CategoryAdapterItem) {
        try {
            val navEvent = when (categoryAdapterViews) {
                is CategoryAdapterItem.Banner -> categoryAdapterViews.data.navLink
                is CategoryAdapterItem.Category -> categoryAdapterViews.data.navLink
                else -> null
            }
            val eventName = when (categoryAdapterViews) {
                is CategoryAdapterItem.Banner -> categoryAdapterViews.data.eventName
                is CategoryAdapterItem.Category -> categoryAdapterViews.data.eventName
                else -> null
            }
            // Tracking comes before navigation, so the event is sent even when opening the link
            // fails.
            eventName?.let {
                AnalyticsHelper.track(activity, it, arrayOf(), false)
            }
            navEvent?.let {
                // A null launcher skips navigation without error.
                activity.activityResultLauncher?.let { launcher ->
                    activity.openUrlForResult(
                        it,
                        launcher,
                        activity.packageName
                    )
                }
            }
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught and reported here; other exceptions still
            // propagate to the caller.
            CrashReporter.getInstance().recordException(e)
        }
    }
}
