/*
 * Dismisses the given PreferenceChannelBottomSheet whenever its base listener, constructed with
 * 500L, reports a click.
 */
package advisory.preference

import android.view.View

class DebouncedClickListener(val view: PreferenceChannelBottomSheet) : app.common.view.DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        view.dismiss()
    }
}
