/*
 * Hosts the onboarding security screen. onCreate first decides whether the user came from
 * onboarding: for a VIEW intent with data it reads the "isFromOnboarding" query parameter,
 * otherwise it reads the boolean extra set by Launcher.createIntent. It passes that flag to
 * OnboardingSecurityFragment through its arguments. The fragment is added only when
 * savedInstanceState is null, so a recreated activity keeps the fragment the framework restored.
 * The back icon sends debounced taps to onBackPressed.
 */
package feature.onboarding.security

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.onboarding.security.OnboardingSecurityFragment
import app.actions.BaseActivity
import common.ui.utils.view.FragmentUtils
import app.common.view.DebouncedClickListener
import feature.onboarding.R
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class OnboardingSecurityActivity : BaseActivity() {

    override val lightStatusBar: Boolean = true

    override val allowWithoutOnboarding = true

    override val openHomeIfEmptyBackStack: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_security)
        val action = intent.action
        val dataString = intent.dataString
        var isFromOnboarding = false
        if (Intent.ACTION_VIEW == action && dataString != null && !dataString.isEmpty()) {
            val uri = dataString.toHttpUrlOrNull()
            // toHttpUrlOrNull returns null for strings that are not http or https URLs, so such
            // links leave the flag false; only the exact value "1" gives true, while "true", "0"
            // or a missing parameter all give false.
            isFromOnboarding = uri?.queryParameter("isFromOnboarding") == "1"
        } else {
            isFromOnboarding = intent?.getBooleanExtra(KEY_IS_FROM_ONBOARDING, false) ?: false
        }
        if (savedInstanceState == null) {
            val fragment = OnboardingSecurityFragment()
            val args = Bundle()
            args.putBoolean(KEY_IS_FROM_ONBOARDING, isFromOnboarding)
            fragment.arguments = args
            FragmentUtils.switchTo(this, fragment, R.id.container, false, false)
        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(BackClickListener(500, 500, this))
    }

    private class BackClickListener(firstInterval: Long, interval: Long, private val activity: OnboardingSecurityActivity)
        : DebouncedClickListener(interval) {
        override fun onDebouncedClick(v: View) {
            activity.onBackPressed()
        }
    }

    companion object Launcher {
        private const val KEY_IS_FROM_ONBOARDING = "key_is_from_onboarding"
        /**
         * Builds the explicit intent for in-app callers; onCreate reads the same key back in its
         * non-VIEW branch.
         */
        fun createIntent(context: Context, isFromOnboarding: Boolean): Intent {
            val intent = Intent(context, OnboardingSecurityActivity::class.java)
            intent.putExtra(KEY_IS_FROM_ONBOARDING, isFromOnboarding)
            return intent
        }
    }
}
