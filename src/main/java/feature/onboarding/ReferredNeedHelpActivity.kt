package feature.onboarding

import app.actions.BaseActivity

/**
 * Shown to a referred user whose referrer has too many referrals (ReferredPersonDetailsActivity
 * opens it with the "referredUserData" extra).
 */
class ReferredNeedHelpActivity : BaseActivity() {
    override fun getScreenName(): String = "ReferredNeedHelp"

    override val allowWithoutOnboarding: Boolean
        get() = true
}
