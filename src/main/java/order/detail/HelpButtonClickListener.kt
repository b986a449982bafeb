/*
 * Turns a debounced help-button tap into t_2.h called with "page", "Order_Detail", the fragment's
 * analyticsTracker and "general".
 */
package order.detail

import android.view.View
import androidx.activity.t_2
import app.common.view.DebouncedClickListener

class HelpButtonClickListener(val fragment: OrderDetailsFragment): DebouncedClickListener(500) {

    override fun onDebouncedClick(view: View) {
        t_2.h("page", "Order_Detail", fragment.analyticsTracker, "general")
    }
}
