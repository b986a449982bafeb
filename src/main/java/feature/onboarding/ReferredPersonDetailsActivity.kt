/*
 * Shows a referral screen once per install, tracked by the "referVisited" preference, and logs a
 * view event with the referred person's ref_modulo. The continue and back buttons both ask the
 * view model for referrals of the person passed in the intent. When the view model's
 * isTooManyReferrals reports true, the activity opens ReferredNeedHelpActivity with the same data
 * and then closes itself.
 */
package feature.onboarding

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.actions.BaseActivity
import com.raltanex.common.model.ReferredUserData
import com.raltanex.core.BaseApplication
import kotlinx.android.synthetic.main.activity_referred_person_details.*

class ReferredPersonDetailsActivity : BaseActivity() {

    companion object

    private val viewModel: ReferredViewModel by viewModels { ReferredViewModel.ViewModelFactory(application as BaseApplication) }
    // Read lazily from the launching intent's "referredUserData" extra and may be null; then both
    // taps do nothing and the event logs the text "null" as ref_modulo.
    private val referredUserData by lazy { intent.getParcelableExtra<ReferredUserData>("referredUserData") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_referred_person_details)
        // The screen is meant to be shown only once
        if (corePrefs.prefs.getBoolean("referVisited", false)) finish()
        // The flag is written on every open, so any later open meets the check above.
        corePrefs.editor.putBoolean("referVisited", true).apply()
        logEvent("RR_empty_room_screen_viewed", "ref_modulo" to "${referredUserData?.refModulo}")
        btnContinue.onClick { referredUserData?.let { viewModel.getReferrals(it) } }
        ivReferredBack.onClick { referredUserData?.let { viewModel.getReferrals(it) } }
        layoutReferralUser?.visibility = View.VISIBLE
        viewModel.isTooManyReferrals.observe(this, Observer {
            // Passes the same parcelable on, and finish runs as the callback after the new screen
            // is started.
            if (it) intentTo(this, ReferredNeedHelpActivity::class.java, "referredUserData" to referredUserData) { finish() }
        })
    }

    override val allowWithoutOnboarding: Boolean
        get() = true

    override val lightStatusBar: Boolean
        get() = true
}
