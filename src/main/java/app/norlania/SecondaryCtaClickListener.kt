/*
 * Makes the same choice as the primary listener, also reading button2, but leaves dismissEnabled
 * untouched. So an exit response finishes the flow unless a tab is pending or dismissal was
 * already enabled.
 */
package app.norlania

import android.view.View
import com.raltanex.android.ui.norlania.NorlaNiaActivity
import com.raltanex.common.model.norlania.ProjectionData
import app.common.view.DebouncedClickListener

class SecondaryCtaClickListener(
    private val activity: NorlaNiaActivity,
    private val projection: ProjectionData,
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val viewModel = activity.viewModel
        val button2 = projection.button2
        if ("life-goals-exit".equals(button2?.primary?.type, ignoreCase = true)
            && viewModel.cta != null
        ) {
            activity.navigator.handleCta(activity, viewModel.cta)
        } else activity.navigator.handleCta(activity, button2?.primary)
    }
}
