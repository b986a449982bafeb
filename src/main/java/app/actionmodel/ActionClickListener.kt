package app.actionmodel

import android.view.View
import app.ui.distribution.OverallFundAdapter
import com.raltanex.common.indwidget.profilewidgets.view.FooterWidgetView
import com.raltanex.common.model.widget.FooterWidgetConfig
import `in`.raltanex.R
import model.details.InviteAccountDetailsData
import ui.invite.details.InvitationAccountDetailsActivity

/**
 * Unified click listener for multiple views with different click behaviors
 * Uses [clickType] to determine the behavior:
 * - type 0: HorizontalCard CTA (owner: HorizontalCardViewHolder, data: HorizontalCard)
 * - type 1: FooterWidgetView CTA (owner: FooterWidgetView, data: FooterWidgetConfig)
 * - type 2: OverallFundAdapter holding selection (owner: HoldingsHolder, data: (Int, Boolean, Int) -> Unit)
 * - any other type: InvitationAccountDetails CTA (owner: Activity, data: InviteAccountDetailsData)
 */
class ActionClickListener(
    val clickType: Int,
    val owner: Any,
    val data: Any
) : View.OnClickListener {
    /**
     * The casts are unchecked, so a clickType paired with the wrong owner or data type throws
     * ClassCastException when the view is clicked, not when the listener is built.
     */
    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                val viewHolder = owner as HorizontalCardViewHolder
                val item = data as HorizontalCard
                viewHolder.widgetCallback?.defaultTriggerCta(item.data.cta?.primary)
            }
            1 -> {
                val view = owner as FooterWidgetView
                val config = data as FooterWidgetConfig
                view.viewListener?.defaultTriggerCta(config.footerWidgetData?.ctaDetails?.primary)
            }
            2 -> {
                val holder = owner as OverallFundAdapter.HoldingsHolder
                @Suppress("UNCHECKED_CAST")
                val buttonClicked = data as (Int, Boolean, Int) -> Unit
                // If the checked id is none of the three buttons, including -1 when nothing is
                // checked, this falls back to 0, the same value as button_all.
                val currentSelection = when (holder.binding.optionGroup.checkedRadioButtonId) {
                    R.id.button_all -> 0
                    R.id.button_equity -> 1
                    R.id.button_debt -> 2
                    else -> 0
                }
                // Passes the negation of the current expanded flag. This listener never writes
                // expanded itself.
                buttonClicked(holder.getBindingAdapterPosition(), !holder.expanded, currentSelection)
            }
            else -> { // any other type handles invitation account details
                // Every value other than 0, 1 and 2 reaches this branch, including negatives, so
                // owner must then be an InvitationAccountDetailsActivity.
                val activity = owner as InvitationAccountDetailsActivity
                // This local shadows the data property, so this.data is used to read the
                // constructor argument.
                val data = this.data as InviteAccountDetailsData
                // Only the secondary CTA is forwarded here, and the second argument is always
                // null.
                activity.viewModel.handleCtaClick(
                    data.cta?.secondary,
                    null
                )
            }
        }
    }
}
