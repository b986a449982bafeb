/*
 * Turns a debounced back-button tap into the host activity's back press, doing nothing once
 * detached.
 */
package order.detail

import android.view.View
import app.common.view.DebouncedClickListener

class BackButtonClickListener(val fragment: OrderDetailsFragment): DebouncedClickListener(500) {

    override fun onDebouncedClick(view: View) {
        fragment.activity?.onBackPressed()
    }
}
