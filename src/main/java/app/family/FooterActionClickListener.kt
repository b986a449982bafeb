/*
 * One click listener whose integer type picks both how reference and value are cast and what a tap
 * does. Code 0 accepts an invite through the adapter and code 1 passes avatar data to the holder's
 * callback. Codes 2 to 4 trigger the primary or close CTA of a vertical card, logout widget or
 * stories widget. Any other code opens the account details footer CTA with its title and sheet
 * data.
 */
package app.family

import android.view.View
import app.actionmodel.VerticalCard
import app.actionmodel.VerticalCardViewHolder
import app.homeprofile.HomeProfileAvatarViewHolder
import app.story.StoriesWidgetView
import com.raltanex.common.indwidget.profilewidgets.view.ProfileLogoutView
import com.raltanex.common.model.accounttype.Invite
import com.raltanex.common.model.family.HomeProfileAvatarData
import com.raltanex.common.story.model.StoriesWidgetConfig
import model.jalbeto.JalbeToAccountDetailsData
import profile.widgets.ProfileLogoutWidgetConfig
import ui.invite.jalbeTo.JalbeToAccountDetailsActivity

/**
 * The type, reference and value must match, since a mismatched pair throws ClassCastException only
 * when the view is clicked.
 */
class FooterActionClickListener(private val type : Int, private val reference:Any, private val value: Any) : View.OnClickListener
{
    override fun onClick(v: View?) {
        when(type){

            0 ->{
                (reference as MemberRequestsAdapter).apply {
                    respondToInvite((value as Invite).id,"accept")
                }
            }
            1 -> {
                (reference as HomeProfileAvatarViewHolder).apply {
                    // The clicked view is force-unwrapped, so a click delivered with a null view
                    // throws here.
                    callback?.onAvatarClick(v!!,value as HomeProfileAvatarData)

                }
            }
            2->{
                (reference as VerticalCardViewHolder).apply {
                    widgetCallback?.defaultTriggerCta((value as VerticalCard).data.cta?.primary)
                }
            }
            3 -> {
                (reference as ProfileLogoutWidgetConfig).apply {
                    // Without a logout CTA in the widget properties, the tap does nothing.
                    widgetProperties?.logoutCta
                        ?.let { cta ->
                            (value as ProfileLogoutView).viewListener?.defaultTriggerCta(
                                cta.primary,
                            )
                        }

                }
            }

            4 -> {
                (reference as StoriesWidgetView).apply {
                    viewListener?.defaultTriggerCta((value as StoriesWidgetConfig).widgetData?.close)
                }
            }

            else -> {
                (reference as JalbeToAccountDetailsActivity).apply {
                    // After the first cast, value is smart-cast, so the footer title and sheet
                    // data come from the same details object as the CTA.
                    viewModel.openCta((value as JalbeToAccountDetailsData).footer?.cta?.primary,value.footer?.title,value.footer?.sheetData)
                }
            }

        }
    }

    companion object {
        /** The tap on a home profile avatar: hands that profile to the row's callback. */
        @Suppress("FunctionName")
        fun NavigateToFooterAction(holder: HomeProfileAvatarViewHolder, data: HomeProfileAvatarData) =
            FooterActionClickListener(1, holder, data)
    }
}
