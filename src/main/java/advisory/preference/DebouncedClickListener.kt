package advisory.preference

import android.view.View
import common.ThrottledClickListener

/**
 * Dismisses the sheet, with clicks throttled to one per 500L interval so repeated taps are
 * ignored.
 */
class DebouncedClickListener(val view: PreferenceChannelBottomSheet) : ThrottledClickListener(500L) {

    override fun onThrottledClick(v: View) {
        view.dismiss()
    }
}
