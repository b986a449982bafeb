/*
 * Shows a welcome screen for referred users once per install, tracked by the
 * "techStarWelcomeVisited" preference. On a repeat open it sets RESULT_OK and goes back, so the
 * caller sees success. On each open it asks the view model for data tied to the referral code from
 * the intent and observes the result for as long as this activity is alive.
 */
package feature.onboarding

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.actions.BaseActivity
import com.raltanex.common.model.ReferredUserData
import com.raltanex.core.BaseApplication
import kotlinx.android.synthetic.main.activity_tech_star_referred_welcome.*

class TechStarReferredWelcomeActivity : BaseActivity() {

    private val viewModel: ReferredViewModel by viewModels { ReferredViewModel.ViewModelFactory(application as BaseApplication) }
    private val referredUserData by lazy { intent.getParcelableExtra<ReferredUserData>("referredUserData") }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tech_star_referred_welcome)

        // The welcome screen is meant to be shown only once
        if (corePrefs.prefs.getBoolean("techStarWelcomeVisited", false)) {
            // The result is set before going back so that it is delivered when the screen closes.
            setResult(Activity.RESULT_OK)
            onBackPressed()
        }
        corePrefs.editor.putBoolean("techStarWelcomeVisited", true).apply()

        // The referral code is required here: the !! throws if the intent extra or its code is
        // null.
        viewModel.getTechStarData(referredUserData?.referralCode!!).observe(this, Observer {
        })
        ivBack.onClick { }
        btnWelcomeContinue.onClick { }
    }

    override val lightStatusBar: Boolean
        get() = true

    override val allowWithoutOnboarding: Boolean
        get() = true
}
