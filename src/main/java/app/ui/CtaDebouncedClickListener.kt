/*
 * Binds a fixed cta to a click listener: each time the base class calls onDebouncedClick, action
 * receives that cta, and the clicked view is ignored.
 */
package app.ui

import android.view.View
import com.raltanex.common.model.Cta
import app.common.view.DebouncedClickListener

class CtaDebouncedClickListener(
    debouncePeriod: Long,
    private val action: (Cta) -> Unit,
    private val cta: Cta
) : DebouncedClickListener(debouncePeriod) {
    override fun onDebouncedClick(v: View) {
        action(cta)
    }
}
