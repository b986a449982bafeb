/*
 * Handles clicks for three unrelated screens in one View.OnClickListener, choosing a branch by the
 * integer type and casting target and data to the classes that branch expects. Type 0 sends a
 * nudge widget's primary CTA to its callbacks, type 1 reports an unselected bank card to the
 * list's activity listener, and every other value runs the invite-share flow. Each caller must
 * pair a type with matching objects, because a mismatch makes the casts throw ClassCastException
 * only when the view is clicked.
 */
package app.investment.nudge

import android.view.View
import app.bankcards.BankListViewHolder
import feature.payment.ui.neobanktransaction.model.BankListCard
import model.invite.ShareInviteCta
import ui.invite.individual.InviteIndividualAccountActivity
import ui.invite.individual2.InviteIndividualAccountViewState
import ui.invite.individual2.ShareIntent
import viewmodel.ViewModelScopes

internal class ActionClickListener constructor(
    val type: Int, val target: Any, val data: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val cardWidget = target as TrackInvestmentNudgeWidget
                val widgetConfig = data as TrackInvestmentNudgeWidgetConfig
                cardWidget.viewListener?.defaultTriggerCta(widgetConfig.widgetData?.nudgeCta?.primary)
            }
            1 -> {
                val bankCard = target as BankListCard
                val viewHolder = data as BankListViewHolder
                // An isSelected of null or false both count as unselected, so tapping a card that
                // is already selected does nothing.
                if (bankCard.isSelected != true) {
                    viewHolder.activityListener?.onBankCardSelected(bankCard)
                }
            }
            else -> {
                val activity = target as InviteIndividualAccountActivity
                val shareInviteCta = data as ShareInviteCta
                val viewModel = activity.viewModel

                //tracking
                val tracker = viewModel.accountsTracker
                tracker.trackEvent(shareInviteCta.eventName, shareInviteCta.eventProps)

                //share url
                val shareUrl = viewModel.shareResponse?.inviteMessageWithUrl
                // A URL that is not blank is also not null, so the !! below cannot fail. With a
                // URL ready, the share intent is posted straight away; without one, the request
                // fields go to the view model's API call.
                if (shareUrl.isNullOrBlank().not()) {
                    val state = InviteIndividualAccountViewState(shareIntent = ShareIntent(shareUrl!!, shareInviteCta.packageName, false))
                    viewModel.stateLiveData.setValue(state)
                } else {
                    val dealId = shareInviteCta.request?.url
                    val sendMethod = shareInviteCta.request?.method
                    val userList = shareInviteCta.request?.data
                    val shareApps: String? = shareInviteCta.packageName

                    // start InviteShareCoroutine in the view model's scope
                    viewModel.makeInviteShareApiCall(dealId, userList, shareApps)
                }

            }
        }

    }

}
