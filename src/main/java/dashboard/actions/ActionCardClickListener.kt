package dashboard.actions

import android.view.View
import app.common.view.DebouncedClickListener
import app.model2.Action2TemplateProperties
import app.talvemex.DualLogoCardHolder
import model.details.InviteAccountDetailsData
import ui.invite.details.InvitationAccountDetailsActivity

/**
 * A tap on an enabled action card runs the card's primary CTA through the holder's widget
 * callbacks. Taps within 500 ms of the last one are dropped.
 */
class ActionCardClickListener(
    private val kind: Int,
    private val owner: Any,
    private val data: Any
) : DebouncedClickListener(500L) {
    constructor(item: Action2TemplateProperties, holder: DualLogoCardHolder) : this(0, holder, item)

    /**
     * Kind 0: an action card (owner DualLogoCardHolder, data Action2TemplateProperties). Any other
     * kind: the invitation details screen's primary CTA (owner InvitationAccountDetailsActivity,
     * data InviteAccountDetailsData), with the invite id from the screen's deep link.
     */
    override fun onDebouncedClick(v: View) {
        if (kind == 0) {
            (owner as DualLogoCardHolder).actionHandler.defaultTriggerCta((data as Action2TemplateProperties).button1?.primary)
        } else {
            val activity = owner as InvitationAccountDetailsActivity
            activity.viewModel.handleCtaClick((data as InviteAccountDetailsData).cta?.primary, activity.deeplinkParams["invite_id"])
        }
    }
}
