/*
 * Dismisses the given upload bottom sheet on click, ignoring repeat clicks within 500 ms.
 */
package bankstatement.upload

import android.view.View
import app.common.view.DebouncedClickListener

class DismissClickListener(
    private val sheet: UploadDocBottomSheet
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        sheet.dismiss()
    }
}
