/*
 * Hosts the first NPS onboarding form: onCreate inflates the layout, checks that its required
 * views exist, wraps them in a DatePickerFormBinding, wires click listeners and configures the two
 * date pickers, then subscribes handler objects to the view model's loading, state and message
 * streams. Every click listener and observer receives the activity itself, so each reaches binding
 * and viewModel through it, and binding is assigned before any of them is registered. The
 * companion extension leaves the flow by opening the investments screen through a deeplink.
 */
package feature.aif.ui.other.nps.onboarding.level1

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import app.actions.FeatureBaseActivity
import app.binding3.DatePickerFormBinding
import app.common.format.disableTextSelection
import app.viewutil.ViewFinder
import analytics.AnalyticsHelper
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.customview.DatePickerView
import com.raltanex.common.customview.rupeeInputViews.RupeeInput
import com.raltanex.core.BaseApplication
import com.rengwuxian.materialedittext.MaterialEditText
import links.WebUrl
import nps.onboarding.handlers.BackButtonClickListener
import nps.onboarding.handlers.CtaClickListener
import nps.onboarding.handlers.DobPickerVisibilityObserver
import nps.onboarding.handlers.KnowFundManagerClickListener
import nps.onboarding.handlers.NpsOnboardingLevel1ViewModel
import nps.onboarding.handlers.NpsResultObserver
import nps.onboarding.handlers.NpsStateObserver
import nps.onboarding.handlers.NpsViewModelFactory
import nps.onboarding.handlers.SubmitClickListener
import `in`.raltanex.R
import java.util.Calendar

class NpsOnboardingLevel1Activity : FeatureBaseActivity() {

    /**
     * Created lazily on first access; within onCreate that is the isLoading observe call. The
     * factory casts application to BaseApplication, so any other Application type fails with
     * ClassCastException.
     */
    val viewModel by viewModels<NpsOnboardingLevel1ViewModel> {
        NpsViewModelFactory(application as BaseApplication)
    }

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DatePickerFormBinding

    override fun getScreenName() = "NpsOnboardingLevel1"

    override fun shouldTrackScreenView() = true

    /**
     * Logs the back event first, then defers to the inherited back behaviour.
     */
    override fun onBackPressed() {
        AnalyticsHelper.track(this, "NPS Manual Flow OB1 Back Clicked", emptyArray(), false)
        super.onBackPressed()
    }

    override fun isToolbarVisible() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_nps_onboarding_level_1, null, false)
        // Builds the error rather than throwing it; the message carries the full resource name,
        // such as package:id/btCta, so a broken layout is reported by view name instead of number.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val button = ViewFinder.findChildViewById<MaterialButton>(view, R.id.btCta)
            ?: throw missingView(R.id.btCta)
        // Looked up only to fail fast if absent; the result is dropped because the binding
        // constructor does not take this view.
        ViewFinder.findChildViewById<MaterialCardView>(view, R.id.cardDropDown)
            ?: throw missingView(R.id.cardDropDown)
        ViewFinder.findChildViewById<MaterialTextView>(view, R.id.datePickerTitle)
            ?: throw missingView(R.id.datePickerTitle)
        val dobPicker = ViewFinder.findChildViewById<DatePickerView>(view, R.id.dobPicker)
            ?: throw missingView(R.id.dobPicker)
        val etDropDown = ViewFinder.findChildViewById<MaterialEditText>(view, R.id.etDropDown)
            ?: throw missingView(R.id.etDropDown)
        val ivBackPress = ViewFinder.findChildViewById<ImageView>(view, R.id.ivBackPress)
            ?: throw missingView(R.id.ivBackPress)
        val regDatePicker = ViewFinder.findChildViewById<DatePickerView>(view, R.id.regDatePicker)
            ?: throw missingView(R.id.regDatePicker)
        val rupeeInput = ViewFinder.findChildViewById<RupeeInput>(view, R.id.rupeeInput)
            ?: throw missingView(R.id.rupeeInput)
        val tvNsdl = ViewFinder.findChildViewById<TextView>(view, R.id.tvNsdl)
            ?: throw missingView(R.id.tvNsdl)
        ViewFinder.findChildViewById<TextView>(view, R.id.tvTitle)
            ?: throw missingView(R.id.tvTitle)
        // The root is cast to LinearLayout, so a layout with any other root type fails here with
        // ClassCastException; the other views are passed by position.
        binding = DatePickerFormBinding(
            view as LinearLayout, button, dobPicker, etDropDown, ivBackPress, regDatePicker, rupeeInput, tvNsdl
        )
        setContentView(binding.root)

        binding.apply {
            editText.disableTextSelection()
            image.setOnClickListener(BackButtonClickListener(this@NpsOnboardingLevel1Activity))
            text.setOnClickListener(KnowFundManagerClickListener(this@NpsOnboardingLevel1Activity))
            editText.setOnClickListener(CtaClickListener(this@NpsOnboardingLevel1Activity))
            button.setOnClickListener(SubmitClickListener(this@NpsOnboardingLevel1Activity))
            rupeeInput.label = ""
            startDatePicker.apply {
                title = "Date of birth"
                hint = "04/09/1980"
                // Birth dates are capped 18 years before the moment this runs: if today is the
                // 10th of a month in year Y, the latest pickable birth date is the 10th of that
                // month in Y-18.
                maxDate = Calendar.getInstance().also {
                    it.add(Calendar.YEAR, -18)
                }
            }
            endDatePicker.apply {
                title = "NPS Registration Date"
                hint = "04/2010"
                // Registration may be any date up to now; no lower bound is set here.
                maxDate = Calendar.getInstance()
            }
        }

        // Each observer is bound to this activity's lifecycle, so LiveData stops delivering to it
        // once the activity is destroyed.
        viewModel.isLoading.observe(this, DobPickerVisibilityObserver(this))
        viewModel.uiState.observe(this, NpsStateObserver(this))
        viewModel.messageEvents.observe(this, NpsResultObserver(this))
    }

    companion object {
        const val INITIAL_FLAG = 0

        // Opens the NPS investments screen through the app's own deeplink and closes this one
        @JvmStatic
        fun NpsOnboardingLevel1Activity.openInvestmentsDeeplink() {
            // With CLEAR_TOP and SINGLE_TOP, if the target screen is already in the task, the
            // screens above it are removed and that instance gets the intent through onNewIntent
            // instead of a new instance being created.
            val flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            val bd = WebUrl.Builder()
            bd.scheme("https")
            bd.host(getString(R.string.deeplink_host_money))
            bd.addPathSegments("investments/nps")
            val uri = Uri.parse(bd.toString())

            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                // Limiting the package keeps this https VIEW intent inside the app, so browsers
                // are not offered it; if no activity here matches, startActivity throws
                // ActivityNotFoundException.
                setPackage(this@openInvestmentsDeeplink.packageName)
                addFlags(flags)
            }
            startActivity(intent)
            // Finishing after the start keeps this onboarding screen from staying behind the
            // investments screen.
            finish()
        }
    }
}
