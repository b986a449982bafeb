/*
 * On a debounced click, opens the deep link held in the view's tag. A null or non-String tag is
 * ignored.
 */
package app.raltanex.callbacks

import android.content.Context
import android.view.View
import app.ui.AppUtils
import app.common.view.DebouncedClickListener

internal class TagLinkClickListener(private val context: Context) : DebouncedClickListener(50L) {
    override fun onDebouncedClick(v: View) {
        (v.tag as? String)?.let { deeplink ->
            AppUtils.openDeeplink(context, deeplink)
        }
    }
}
