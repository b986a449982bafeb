package insurance

import android.view.View
import app.common.view.DebouncedClickListener
import app.ui.AppUtils
import ui.home.InsuranceItem

/**
 * Opens the android navlink of the add button's primary CTA; a button without one does nothing.
 */
class NavLinkClickListener(
    private val item: InsuranceItem.PolicyItemAddButton,
    private val holder: PolicyViewHolder
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(view: View) {
        val navlink = item.button?.primary?.request?.navlink?.android ?: return
        AppUtils.openDeeplink(holder.itemView.context, navlink)
    }
}
