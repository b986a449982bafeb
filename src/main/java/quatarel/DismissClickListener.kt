/*
 * Click listener that dismisses the given sheet; BaseBottomSheet attaches it to its close image.
 */
package quatarel

import android.view.View
import app.common.view.DebouncedClickListener

class DismissClickListener(val sheet: BaseBottomSheet) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        sheet.dismiss()
    }
}
