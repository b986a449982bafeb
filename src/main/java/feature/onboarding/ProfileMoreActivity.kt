/*
 * Shows the profile "more" screen. It displays the app version name and code from the build
 * metadata, and compliance text taken as HTML from remote config with tappable links. Five rows
 * each open a fixed web page in a custom tab through a DebouncedClickListener built with 500L. The
 * toolbar's navigation icon goes back like the system back button.
 */
package feature.onboarding

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View

import app.actions.FeatureBaseActivity
import app.common.format.openCustomTab
import app.common.view.DebouncedClickListener
import app.bundle.extensions.HtmlFormatter
import com.raltanex.core.BaseApplication
import databinding.ActivityProfileMoreBinding

class ProfileMoreActivity : FeatureBaseActivity() {

    override fun getScreenName(): String {
        return "ProfileMore"
    }

    private lateinit var binding: ActivityProfileMoreBinding

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before any later access, or that access
        // throws.
        binding = ActivityProfileMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val versionName = BaseApplication.Instances.getAppBuildMeta().versionName
        val versionCode = BaseApplication.Instances.getAppBuildMeta().versionCode

        // The text reads "App version v<versionName> (<versionCode>)".
        binding.moreAppVersion.text = "App version v$versionName ($versionCode)"

        // Navigation goes through onBackPressed, so any override of it also applies to the toolbar
        // arrow.
        binding.moreDetailsToolbar.setNavigationOnClickListener { onBackPressed() }

        // LinkMovementMethod makes link spans in the parsed HTML respond to taps. A missing config
        // or key becomes an empty string through orEmpty, so the view shows nothing instead of
        // failing.
        binding.moreComplianceBottomText.movementMethod = LinkMovementMethod.getInstance()
        // 63 is the compact HTML mode (all block separator flags set)
        binding.moreComplianceBottomText.text = HtmlFormatter.fromHtml(
            getUserConfig()?.remoteConfig?.getString(
                "profile_more_screen_compliance_html_text"
            ).orEmpty(),
            63
        )

        // All five rows use the same listener type and 500L argument, and only the destination
        // page differs.
        binding.disclaimerInfo.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                openCustomTab("https://www.wealthapp.example/website-disclaimer")
            }
        })

        binding.termsConditionsInfo.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                openCustomTab("https://www.wealthapp.example/terms-of-services")
            }
        })

        binding.privacyInfo.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                openCustomTab("https://www.wealthapp.example/privacy-policy")
            }
        })

        binding.grievancePolicy.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                openCustomTab("https://www.wealthapp.example/grievance-redressal-policy")
            }
        })

        binding.policiesAndProcedure.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                openCustomTab("https://www.wealthapp.example/page/policy-center")
            }
        })
    }
}
