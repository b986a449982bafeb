package nps.onboarding

import app.dialogs.SheetListener

/**
 * Actions of the sheet shown once the NPS onboarding is submitted: its "Go to overview" button
 * opens the NPS overview; closing the sheet leaves the screen as it is.
 */
class BasketIdObserver(private val fragment: NpsOnboardingFragment) : SheetListener {
    override fun onCtaClick() {
        fragment.openNpsDeeplink()
    }

    override fun onSecondaryClick() {}

    override fun onDismiss() {}

    override fun onCloseClick() {}
}
