/*
 * Handles the form's bottom sheet buttons: each one tracks its CTA's analytics event, if any, and
 * sets an OK result on the form activity with the CTA's navlink as an extra. The primary and
 * secondary buttons differ only in which CTA entry they read. The activity is finished only when
 * the sheet is dismissed.
 */
package app.dynamicform.actions

import analytics.AnalyticsHelper
import android.app.Activity
import app.dialogs.SheetListener
import feature.dynamicform.data.form.BottomSheetData
import feature.dynamicform.ui.form.FormActivity

class BottomSheetActions(
        val activity: FormActivity,
        val data: BottomSheetData
) : SheetListener {

    override fun onCtaClick() {
        data.cta.primary?.eventName?.let { AnalyticsHelper.track(activity, it, emptyArray(), false) }
        // The activity's own launching intent is reused as the result, so any extras it arrived
        // with go back to the caller too.
        val intent = activity.intent
        data.cta.primary?.navlink?.let { intent.putExtra("navlink", it) }
        activity.setResult(Activity.RESULT_OK, intent)
    }

    override fun onSecondaryClick() {
        data.cta.secondary?.eventName?.let { AnalyticsHelper.track(activity, it, emptyArray(), false) }
        val intent = activity.intent
        data.cta.secondary?.navlink?.let { intent.putExtra("navlink", it) }
        activity.setResult(Activity.RESULT_OK, intent)
    }

    override fun onDismiss() {
        activity.finish()
    }

    override fun onCloseClick() = Unit
}
