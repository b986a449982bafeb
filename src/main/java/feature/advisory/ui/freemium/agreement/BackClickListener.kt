/*
 * Turns a debounced click into the agreement activity's back handling, and the activity's close
 * icon uses it.
 */
package feature.advisory.ui.freemium.agreement

import android.view.View

import app.common.view.DebouncedClickListener

class BackClickListener(
    waitMs: Long,
    private val activity: AdvisoryAgreementActivity
) : DebouncedClickListener(waitMs) {

    override fun onDebouncedClick(v: View) {
        activity.onBackPressed()
    }

}
