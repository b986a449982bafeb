/*
 * Routes a click on a dashboard item to one of two behaviours, chosen by kind. For kind 0, a grid
 * state item calls onViewAction on its grid holder's listener when it is expanded, and
 * onRefreshAction otherwise. Any other kind treats the data as a profile action: a selection card
 * updates its holder, and anything else fires the primary CTA.
 */
package app.dashboard.investments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.telberio.CtaViewHolder
import profile.widgets.ProfileActionData

class DashboardClickListener(
    val data: Any,
    val owner: RecyclerView.ViewHolder,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The data and owner must match the kind's expected types, or the casts throw
        // ClassCastException.
        when (kind) {
            0 -> {
                val stateItem = data as DashboardGridStateItem
                val holder = owner as InvestmentGridViewHolder
                val listener = holder.listener
                if (stateItem.isExpanded) {
                    listener?.onViewAction()
                } else {
                    listener?.onRefreshAction()
                }
            }
            else -> {
                val actionData = data as ProfileActionData
                val holder = owner as CtaViewHolder
                if (actionData.isSelectionCard) {
                    holder.updateData(actionData)
                } else {
                    holder.listener?.triggerCta(actionData.actionButtonCta?.primary)
                }
            }
        }

    }

}
