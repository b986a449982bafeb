/*
 * Handles the projection's button: an exit action with a stored back CTA fires that CTA; otherwise
 * the button's own action fires.
 */
package app.norlania

import android.view.View
import com.raltanex.android.ui.norlania.NorlaNiaActivity
import com.raltanex.common.model.norlania.ProjectionData
import app.common.view.DebouncedClickListener

class PrimaryCtaClickListener(
    private val activity: NorlaNiaActivity,
    private val projection: ProjectionData,
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val viewModel = activity.viewModel
        val button2 = projection.button2
        if ("life-goals-exit".equals(button2?.primary?.type, ignoreCase = true)
            && viewModel.cta != null
        ) {
            // This is set before navigating, so HandleApiCtaSuspendLambda soft-refreshes when no
            // tab is pending.
            viewModel.dismissEnabled = true
            activity.navigator.handleCta(activity, viewModel.cta)
        } else activity.navigator.handleCta(activity, button2?.primary)
    }
}
