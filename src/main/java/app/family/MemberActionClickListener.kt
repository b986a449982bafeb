/*
 * Uses the same type-coded dispatch as the footer listener for the opposite or secondary actions.
 * Code 0 rejects an invite through the adapter and code 1 hands add-member data to the add row's
 * callback. Code 2 triggers a vertical card's primary CTA, code 3 reports CTA details to a nav
 * section listener, and code 4 triggers a stories widget CTA. Other codes open the account
 * details' primary CTA with no title or sheet data.
 */
package app.family

import android.view.View
import app.actionmodel.VerticalCard
import app.actionmodel.VerticalCardViewHolder
import app.homeprofile.HomeProfileAddViewHolder
import app.story.StoriesWidgetView
import com.raltanex.common.indwidget.profilewidgets.view.NavSectionViewHolder
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.accounttype.Invite
import com.raltanex.common.model.family.AddMemberData
import model.jalbeto.JalbeToAccountDetailsData
import ui.invite.jalbeTo.JalbeToAccountDetailsActivity

class MemberActionClickListener(private val type : Int,private val reference:Any,private val value: Any) : View.OnClickListener
{
    override fun onClick(v: View?) {
        when(type){
            0 ->{
                (reference as MemberRequestsAdapter).apply {
                    // Sends the literal action "reject", while the accept listener sends "accept"
                    // for the same invite id.
                    respondToInvite((value as Invite).id,"reject")
                }
            }
            1 -> {
                (reference as HomeProfileAddViewHolder).apply {
                    callback?.onAddMember(value as AddMemberData)

                }
            }
            2->{
                (reference as VerticalCardViewHolder).apply {
                    widgetCallback?.defaultTriggerCta((value as VerticalCard).data.cta?.primary)
                }
            }
            3 -> {
                (reference as NavSectionViewHolder).listener.onCtaClicked(value as CtaDetails)

            }
            4 ->{
                (reference as StoriesWidgetView).apply {
                    // Value may be null here, and a null CTA is passed on unchanged.
                    viewListener?.defaultTriggerCta(cta = value as Cta?)
                }
            }
            else -> {
                (reference as JalbeToAccountDetailsActivity).apply {
                    viewModel.openCta((value as JalbeToAccountDetailsData).cta?.primary, null, null)
                }
            }

        }
    }

    companion object {
        /** The tap on the home profile row's add button: hands the add-member data to its callback. */
        @Suppress("FunctionName")
        fun NavigateToMember(holder: HomeProfileAddViewHolder, data: AddMemberData) =
            MemberActionClickListener(1, holder, data)
    }
}
