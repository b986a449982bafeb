/*
 * Shows an advisory agreement that the view model loads, lets a subscribed user who has not signed
 * start e-signing, and shows a success sheet when signing returns OK. onCreate sets the layout,
 * logs a view event, calls process(), and observes agreementData. Each value it delivers runs
 * showData, which sets the visibility of the signed notice and both checkboxes, picks the CTA's
 * text and action, and loads the agreement HTML into a WebView with inline CSS. The Accept action
 * opens AdvisoryESignActivity for a result under the companion request code, and onActivityResult
 * passes the returned signature id to AdvisoryFreemiumSuccessBS.
 */
package feature.advisory.ui.freemium.agreement

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.checkbox.MaterialCheckBox

import app.actions.BaseActivity
import app.common.view.DebouncedClickListener
import app.common.format.getColorCompat
import analytics.trackEvent

import feature.advisory.R
import feature.advisory.models.AgreementResponse

import java.util.Locale

class AdvisoryAgreementActivity : BaseActivity() {

    /**
     * The view model is created lazily on first access, through AndroidViewModelFactory so that it
     * receives the application.
     */
    private val viewModel by viewModels<AdvisoryAgreementViewModel> {
        ViewModelProvider.AndroidViewModelFactory(application)
    }

    override val lightStatusBar: Boolean
        get() = true

    private fun showData(response: AgreementResponse) {
        findViewById<TextView>(R.id.alreadySigned).apply {
            // The notice shows only when both flags are exactly 1. For example, isSubscribed=1 and
            // signed=0 hides it, and a value such as 2 counts as not set.
            visibility = when (response.isSubscribed == 1 && response.signed == 1) {
                true -> VISIBLE
                else -> GONE
            }
        }
        findViewById<MaterialCheckBox>(R.id.checkbox).apply {
            // This reads the visibility set in the block above, so it must run after it. In effect
            // it shows when isSubscribed is 1 and signed is not 1.
            visibility =
                if (this@AdvisoryAgreementActivity.findViewById<TextView>(R.id.alreadySigned).visibility != VISIBLE && response.isSubscribed == 1) {
                    VISIBLE
                } else {
                    GONE
                }
        }
        // Same rule as the checkbox above.
        findViewById<CheckBox>(R.id.signatureCheckbox).apply {
            visibility =
                if (this@AdvisoryAgreementActivity.findViewById<TextView>(R.id.alreadySigned).visibility != VISIBLE && response.isSubscribed == 1) {
                    VISIBLE
                } else {
                    GONE
                }
            // A null signature text gives an empty label.
            text = response.signatureText ?: ""
        }
        findViewById<Button>(R.id.cta).apply {
            // Accept appears only when signed is exactly 0. A subscribed user with signed=2 still
            // sees the checkboxes but gets the dashboard button.
            if (response.isSubscribed == 1 && response.signed == 0) {
                text = "Accept"
                setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        val intent = Intent(
                            this@AdvisoryAgreementActivity,
                            AdvisoryESignActivity::class.java
                        )
                        // The outcome arrives in onActivityResult under the same request code.
                        startActivityForResult(
                            intent,
                            FREEMIUM_E_SIGN_ACTIVITY_REQUEST_CODE
                        )
                    }
                })
            } else {
                // showData runs on every emission, and each run replaces this button's earlier
                // listener.
                setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        finish()
                    }
                })
                text = context.getString(R.string.cta_go_to_dashboard)
            }
        }
        findViewById<WebView>(R.id.agreementHtml).apply {
            // JavaScript is enabled so that scripts inside the agreement HTML can run.
            settings.javaScriptEnabled = true
            scrollBarSize = 10
            setBackgroundResource(R.drawable.bg_gray_rounded)
            setBackgroundColor(
                this@AdvisoryAgreementActivity.getColorCompat(
                    R.color.default_window_background
                )
            )

            // A null agreement loads only the style block, wrapped in body tags.
            val agreement = response.agreement?:""
            // Wrap the agreement in body tags only where it lacks them
            val checkBodyStart = agreement.toLowerCase(Locale.getDefault()).contains("<body>").not()
            // This matches "</body" without the closing bracket, so a tag such as "</body >" also
            // counts as present.
            val checkBodyEnd = agreement.toLowerCase(Locale.getDefault()).contains("</body").not()
            // The asset base URL lets the @font-face url resolve from the app's assets. The style
            // block always comes before the agreement markup, and about:blank is passed as the
            // history URL.
            loadDataWithBaseURL(
                "file:///android_asset/",
                "<style type=\"text/css\">" +
                        "@font-face {" +
                        "font-family: CustomFont;" +
                        "src: url(\"file:///android_asset/fonts/avenir400.ttf\")" +
                        "}" +
                        "body {" +
                        "font-family: CustomFont;" +
                        "font-size: small;" +
                        "display: block;" +
                        "color: #212121;" +
                        "line-height: 24px;" +
                        "}" +
                        "table {" +
                        "font-family: arial, sans-serif;" +
                        "border-collapse: collapse;" +
                        "width: 100%;" +
                        "}" +
                        "td, th {" +
                        "border: 1px solid #dddddd;" +
                        "text-align: left;" +
                        "padding: 8px;" +
                        "}" +
                        "</style>" +
                        (if (checkBodyStart) "<body>" else "") +
                        agreement +
                        (if (checkBodyEnd) "</body>" else ""),
                "text/html; charset=UTF-8",
                null,
                "about:blank"
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the e-sign screen shows the sheet. A cancelled result does
        // nothing.
        if (requestCode == FREEMIUM_E_SIGN_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Missing result data or a missing extra gives an empty signature id.
            val signatureId = data?.getStringExtra(SIGNATURE_ID) ?: ""
            AdvisoryFreemiumSuccessBS.newInstance("", "", signatureId)
                .show(supportFragmentManager, AdvisoryFreemiumSuccessBS::class.java.simpleName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.advisory_agreement_activity)
        trackEvent("Advisory_agreement_viewed", "source" to "Profile")
        // This starts the load, and the observer below receives the results tied to this
        // activity's lifecycle.
        viewModel.process()
        viewModel.agreementData.observe(this, Observer { response ->
            showData(response)
        })
        // The close icon goes through onBackPressed instead of calling finish directly.
        findViewById<ImageView>(R.id.close).setOnClickListener(
            BackClickListener(500L, this)
        )
    }

    companion object {
        /**
         * This code pairs startActivityForResult with the check in onActivityResult.
         */
        const val FREEMIUM_E_SIGN_ACTIVITY_REQUEST_CODE = 2001
        /**
         * The key of the result extra that carries the signature id.
         */
        const val SIGNATURE_ID = "signature_id"
    }
}
