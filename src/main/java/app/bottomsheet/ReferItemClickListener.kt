/*
 * Debounced click handler for one benefit row of ReferFriendsSheet. A non-empty Android navlink is
 * opened as a deeplink if the sheet still has a context, and the sheet is then dismissed. Without
 * a link, the click does nothing.
 */
package app.bottomsheet

import android.view.View
import app.common.view.DebouncedClickListener
import app.ui.AppUtils
import com.raltanex.common.model.ReferItem

class ReferItemClickListener(
    private val item: ReferItem?,
    private val sheet: ReferFriendsSheet
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        if (item?.navlink?.android.isNullOrEmpty().not()) {
            sheet.context?.let { context ->
                AppUtils.openDeeplink(
                    context, item?.navlink?.android.orEmpty()
                )
            }
            sheet.dismiss()
        }
    }
}
