/*
 * Forwards a tap on a step's button, debounced at 500, to the holder's callback with the step it
 * was built for.
 */
package nps.assure.status

import android.view.View
import app.common.view.DebouncedClickListener
import feature.aif.model.other.DorraVanStep

class StepClickListener(
    val holder: AssureStatusAdapter.StepsViewHolder,
    val step: DorraVanStep
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        holder.onEnterPassClick(step)
    }
}
