/*
 * Debounced click handler that forwards the click to the list's floating action button, so that
 * button's own click handling runs.
 */
package app.jointaccount

import android.view.View
import app.binding.JointAccountListBinding
import app.common.view.DebouncedClickListener

class FabClickListener(private val binding: JointAccountListBinding) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        binding.fab.performClick()
    }
}
