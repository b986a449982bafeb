/*
 * Shows a screen with numbered steps, two sample-statement links and two website buttons. onCreate
 * inflates the layout by hand, checks that each expected view exists, keeps six of them in a
 * LinearImageButtonsBinding and gives each clickable view a listener built with this activity.
 * Through WebsiteCtaListener, the activity maps a CTA label to one of two URL string resources,
 * logs an analytics event and opens that URL in a custom tab. The binding is only usable after
 * onCreate has assigned it, which happens before any listener is attached.
 */
package feature.aif.ui.other.nps.onboarding

import analytics.AnalyticsHelper
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.actions.FeatureBaseActivity
import app.viewutil.ViewLookup as ViewBindingUtils
import com.google.android.material.card.MaterialCardView
import app.common.format.openCustomTab
import `in`.raltanex.R
import app.binding3.LinearImageButtonsBinding
import app.nps.WebsiteCtaListener
import vallevia.KarvySampleStatementClickListener
import vallevia.KarvyWebsiteClickListener
import vallevia.NpsKyfmCloseClickListener
import vallevia.NsdlSampleStatementClickListener
import vallevia.NsdlWebsiteClickListener

class NpsKnowYourFundManagerActivity : FeatureBaseActivity(), WebsiteCtaListener {

    val useMode: Boolean = true

    companion object {

        const val INITIAL_STATE = 0
    }

    override fun getScreenName(): String = "NpsKnowYourFundManager"

    fun showBottomNav(): Boolean = false
    /**
     * Assigned once in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LinearImageButtonsBinding


    /**
     * The label is compared with the text of R.string.cta_nsdl, so callers must pass that exact
     * resource text to reach the NSDL URL. Any other non-null label falls through to the Karvy
     * URL, and null returns without logging or opening anything.
     */
    override fun onWebsiteCtaClicked(value: String?) {
        // Declared without a value; each branch that does not return assigns it exactly once, so
        // the val is definitely set before openCustomTab.
        val url: String
        when (value) {
            null -> return
            getString(R.string.cta_nsdl) -> {
                AnalyticsHelper.track(this, "NPS Go to NSDL Website CTA clicked")
                url = getString(R.string.nsdl_url_nsdl);
            }
            else -> {
                AnalyticsHelper.track(this, "NPS Go to Karvy Website CTA clicked")
                url = getString(R.string.nsdl_url_karvy)
            }
        }
        this.openCustomTab(url)
    }

    /**
     * The analytics event is logged first, then the default back handling runs.
     */
    override fun onBackPressed() {
        AnalyticsHelper.track(this, "NPS Know Your Fund Manager Back Clicked")
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent and attachToRoot false. The view is attached only later, by
        // setContentView.
        val view = layoutInflater.inflate(R.layout.activity_nps_know_your_fund_manager, null, false)
        // Every view of the layout must be present, also those not kept in the binding
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The result is discarded; this lookup only proves that the card exists and throws if it
        // does not.
        ViewBindingUtils.findChildViewById(view, R.id.cardStatement) as MaterialCardView?
            ?: throw missingView(R.id.cardStatement)
        val ivBackPress = ViewBindingUtils.findChildViewById(view, R.id.ivBackPress) as ImageView?
            ?: throw missingView(R.id.ivBackPress)
        ViewBindingUtils.findChildViewById(view, R.id.linearLayout) as LinearLayout?
            ?: throw missingView(R.id.linearLayout)
        // Kept for the binding; it receives the Karvy website listener below.
        val primaryCta = ViewBindingUtils.findChildViewById(view, R.id.primaryCta) as Button?
            ?: throw missingView(R.id.primaryCta)
        // Kept for the binding; it receives the NSDL website listener below.
        val secondaryCta = ViewBindingUtils.findChildViewById(view, R.id.secondaryCta) as Button?
            ?: throw missingView(R.id.secondaryCta)
        ViewBindingUtils.findChildViewById(view, R.id.stepFiveCard) as CardView?
            ?: throw missingView(R.id.stepFiveCard)
        ViewBindingUtils.findChildViewById(view, R.id.stepFiveText) as TextView?
            ?: throw missingView(R.id.stepFiveText)
        ViewBindingUtils.findChildViewById(view, R.id.stepFourCard) as CardView?
            ?: throw missingView(R.id.stepFourCard)
        ViewBindingUtils.findChildViewById(view, R.id.stepFourText) as TextView?
            ?: throw missingView(R.id.stepFourText)
        ViewBindingUtils.findChildViewById(view, R.id.stepOneCard) as CardView?
            ?: throw missingView(R.id.stepOneCard)
        ViewBindingUtils.findChildViewById(view, R.id.stepOneText) as TextView?
            ?: throw missingView(R.id.stepOneText)
        ViewBindingUtils.findChildViewById(view, R.id.stepThreeCard) as CardView?
            ?: throw missingView(R.id.stepThreeCard)
        ViewBindingUtils.findChildViewById(view, R.id.stepThreeText) as TextView?
            ?: throw missingView(R.id.stepThreeText)
        ViewBindingUtils.findChildViewById(view, R.id.stepTwoCard) as CardView?
            ?: throw missingView(R.id.stepTwoCard)
        ViewBindingUtils.findChildViewById(view, R.id.stepTwoText) as TextView?
            ?: throw missingView(R.id.stepTwoText)
        // Kept for the binding, along with tvNsdl, so both sample-statement links can get click
        // listeners.
        val tvKarvy = ViewBindingUtils.findChildViewById(view, R.id.tvKarvy) as TextView?
            ?: throw missingView(R.id.tvKarvy)
        ViewBindingUtils.findChildViewById(view, R.id.tvLabelSteps) as TextView?
            ?: throw missingView(R.id.tvLabelSteps)
        val tvNsdl = ViewBindingUtils.findChildViewById(view, R.id.tvNsdl) as TextView?
            ?: throw missingView(R.id.tvNsdl)
        ViewBindingUtils.findChildViewById(view, R.id.tvTitle) as TextView?
            ?: throw missingView(R.id.tvTitle)
        // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
        val root = view as LinearLayout
        // Only six of the checked views are stored, in the order the constructor expects.
        binding = LinearImageButtonsBinding(root, ivBackPress, primaryCta, secondaryCta, tvKarvy, tvNsdl)
        setContentView(root)

        // If no view has focus when the content is set, nothing happens. Otherwise the soft
        // keyboard is hidden for the focused view's window.
        currentFocus?.let {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
        }

        // Each listener gets this activity, so the handlers can act on the screen that owns the
        // views.
        binding.ivBackPress.setOnClickListener(NpsKyfmCloseClickListener(this))
        binding.tvKarvy.setOnClickListener(KarvySampleStatementClickListener(this))
        binding.tvNsdl.setOnClickListener(NsdlSampleStatementClickListener(this))
        binding.primaryCta.setOnClickListener(KarvyWebsiteClickListener(this))
        binding.secondaryCta.setOnClickListener(NsdlWebsiteClickListener(this))
    }
}
