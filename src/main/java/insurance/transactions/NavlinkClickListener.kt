/*
 * Opens a policy transaction's primary CTA Android navlink when a row is clicked, using
 * DebouncedClickListener built with 500. Before opening, it reports each valid tracking event on
 * that CTA through AnalyticsHelper with the row's context. It does nothing when the navlink is
 * null.
 */
package insurance.transactions

import android.view.View
import analytics.AnalyticsHelper
import app.common.view.DebouncedClickListener
import app.ui.AppUtils
import ui.home.InsuranceItem

class NavlinkClickListener(private val item: InsuranceItem.PolicyTransaction,private val holder:TransactionViewHolder) :
    DebouncedClickListener(500)
{
    override fun onDebouncedClick(v: View) {
        item.cta?.primary?.request?.navlink?.android.let {
            if (it != null) {
                item.cta?.primary?.let { cta ->
                    cta.onValidTrackingEvents { tracking ->
                        AnalyticsHelper.trackContextEvent(holder.itemView.context,tracking.event,tracking.props)
                    }
                }
                AppUtils.openDeeplink(holder.itemView.context,it)
            }
        }
    }
}
