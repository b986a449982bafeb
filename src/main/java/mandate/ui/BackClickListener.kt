/*
 * Forwards a click on the add-mandate screen's back control to the activity's onBackPressed, so it
 * behaves like system back.
 */
package mandate.ui

import android.view.View
import app.common.view.DebouncedClickListener
import feature.payment.ui.mandate.generic.GenericAddMandateActivity

class BackClickListener(private val activity: GenericAddMandateActivity) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        activity.onBackPressed()
    }
}
