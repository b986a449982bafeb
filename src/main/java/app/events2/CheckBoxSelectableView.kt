package app.events2

import app.dialogs.SheetListener
import feature.bankaccounts.ui.consent.family.FamilyPermissionActivity

/**
 * Listener of the family-permission result sheet: the CTA hands over to the screen's
 * handleScreenAction; secondary, dismiss and close leave the screen as it is.
 */
class CheckBoxSelectableView(private val activity: FamilyPermissionActivity) : SheetListener {
    override fun onCtaClick() {
        activity.handleScreenAction()
    }

    override fun onSecondaryClick() {}

    override fun onDismiss() {}

    override fun onCloseClick() {}
}
